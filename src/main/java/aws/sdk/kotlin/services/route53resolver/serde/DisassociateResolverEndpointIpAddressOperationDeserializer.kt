/*
 * Turns the HTTP response of the call that removes an IP address from a resolver endpoint into
 * either a response object or a thrown service exception. deserialize checks the status first; a
 * failed status goes to throwDisassociateResolverEndpointIpAddressError, which always throws. On
 * success the JSON body is parsed against OBJ_DESCRIPTOR, whose one field is ResolverEndpoint, and
 * the parsed endpoint is stored on a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverEndpointIpAddressResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DisassociateResolverEndpointIpAddressOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateResolverEndpointIpAddressResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateResolverEndpointIpAddressResponse {
        // The error helper returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwDisassociateResolverEndpointIpAddressError(context, call, payload)
        val builder = DisassociateResolverEndpointIpAddressResponse.Builder()
        // With a null payload the builder stays empty and is still corrected and built.
        payload?.let { deserializeDisassociateResolverEndpointIpAddressOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDisassociateResolverEndpointIpAddressError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied response and call so the specific error deserializers
    // and setAseErrorMetadata see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // The parsed code picks the exception type: "InvalidParameterException" goes to its own
    // deserializer, and any code not listed becomes a plain Route53ResolverException with the
    // parsed message.
    val ex: Route53ResolverException = when (errorDetails.code) {
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Response metadata and error details are set on whichever exception was chosen, fallback
    // included, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDisassociateResolverEndpointIpAddressOperationBody(builder: DisassociateResolverEndpointIpAddressResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null; only ResolverEndpoint is kept, and
        // any other key is skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOLVERENDPOINT_DESCRIPTOR.index -> builder.resolverEndpoint = deserializeResolverEndpointDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Its index is what findNextFieldIndex returns when the ResolverEndpoint key is found.
 */
private val RESOLVERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverEndpoint"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERENDPOINT_DESCRIPTOR)
}
