/*
 * Handles the CreateResolverEndpoint reply in two ways. On success, the body's "ResolverEndpoint"
 * object is parsed into the response builder and other keys are skipped. On failure,
 * throwCreateResolverEndpointError reads the error code, picks the matching exception
 * deserializer, attaches error metadata and throws, so it never returns.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverEndpointResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val RESOLVERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverEndpoint"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERENDPOINT_DESCRIPTOR)
}

internal fun deserializeCreateResolverEndpointOperationBody(builder: CreateResolverEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops when findNextFieldIndex() gives null. A body without "ResolverEndpoint" leaves
        // that builder member unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passes the same deserializer down, so the nested parser reads the object in
                // place and the loop resumes after it.
                RESOLVERENDPOINT_DESCRIPTOR.index -> builder.resolverEndpoint = deserializeResolverEndpointDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwCreateResolverEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Builds a copy of the call whose response carries payload, and that copy is handed to each
    // deserializer below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details cannot be parsed, a generic Route53ResolverException is thrown with the
    // parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Example: the code "ThrottlingException" yields a ThrottlingException built from the payload.
    // Any code not listed falls to a generic Route53ResolverException carrying the parsed message.
    val ex: Route53ResolverException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so the parsed error details are attached
    // before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
