/*
 * Turns the HTTP response of the get-resolver-endpoint call into either a
 * GetResolverEndpointResponse or a thrown service exception. The class's deserialize checks the
 * status first. A non-success status goes to throwGetResolverEndpointError, which reads the body,
 * picks an exception deserializer from the error code and attaches error metadata. A success
 * status fills a builder through deserializeGetResolverEndpointOperationBody, which reads only the
 * ResolverEndpoint member of the JSON object.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.GetResolverEndpointResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private suspend fun throwGetResolverEndpointError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once into bytes and the call is rebuilt around them, so the per-code
    // deserializers below get the same payload that error parsing uses.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error details cannot be parsed, a generic Route53ResolverException wrapping the cause
    // is thrown, with metadata from the response but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }

    // Known codes get their own exception type; any other code, including a null one, falls back
    // to the generic exception carrying the server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> Route53ResolverException(errorDetails.message)
    }

    // Metadata is attached after the branch is chosen, so every exception type gets the same
    // response and error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private fun deserializeGetResolverEndpointOperationBody(builder: GetResolverEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESOLVERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverEndpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLVERENDPOINT_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null at the end of the object; keys other than
    // ResolverEndpoint are skipped rather than failing the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOLVERENDPOINT_DESCRIPTOR.index -> builder.resolverEndpoint = deserializeResolverEndpointDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class GetResolverEndpointOperationDeserializer : HttpDeserialize<GetResolverEndpointResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetResolverEndpointResponse {
        val response = call.response
        // The error helper returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwGetResolverEndpointError(context, call)
        val builder = GetResolverEndpointResponse.Builder()
        val payload = response.body.readAll()
        // With a null payload the builder stays empty, and the response is still built.
        if (payload != null) {
            deserializeGetResolverEndpointOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
