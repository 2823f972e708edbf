/*
 * Turns the HTTP response of CreateResolverEndpoint into a CreateResolverEndpointResponse, or into
 * a thrown exception. deserialize first checks the status code and hands failures to
 * throwCreateResolverEndpointError, which never returns. On success it fills a builder from the
 * JSON body through deserializeCreateResolverEndpointOperationBody, then builds the result. Errors
 * are matched by the code that RestJsonErrorDeserializer reads from the headers and body, and each
 * known code goes to its own exception deserializer.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateResolverEndpointOperationDeserializer : HttpDeserialize<CreateResolverEndpointResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateResolverEndpointResponse {
        val response = call.response
        // The error path returns Nothing, so on a failed status the builder below is never
        // created.
        if (!response.status.isSuccess()) {
            throwCreateResolverEndpointError(context, call)
        }

        val builder = CreateResolverEndpointResponse.Builder()
        val payload = response.body.readAll()
        // With no body the builder stays empty, but correctErrors and build still run, so the
        // caller gets a response with no endpoint set.
        if (payload != null) {
            deserializeCreateResolverEndpointOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwCreateResolverEndpointError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // The body can only be read once, so it is read here and put back into a wrapped response. The
    // per-code deserializers get wrappedCall so they can read the same bytes again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body can't be parsed, a base Route53ResolverException is thrown with the parse
    // failure as its cause and null error details in its metadata.
    val errorDetails = try {
         RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val err = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
            setAseErrorMetadata(err, wrappedResponse, null)
            throw err
        }

    // Codes are compared as exact strings. Any code not listed, including a missing one, falls
    // back to a base Route53ResolverException that carries the parsed message.
    val parsedErr = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> Route53ResolverException(errorDetails.message)
        }

    // Metadata is attached in both cases, whether the code was matched or it fell back.
    setAseErrorMetadata(parsedErr, wrappedResponse, errorDetails)
    throw parsedErr
    }

internal fun deserializeCreateResolverEndpointOperationBody(builder: CreateResolverEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESOLVERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverEndpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLVERENDPOINT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra fields in the response don't stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOLVERENDPOINT_DESCRIPTOR.index -> builder.resolverEndpoint = deserializeResolverEndpointDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
