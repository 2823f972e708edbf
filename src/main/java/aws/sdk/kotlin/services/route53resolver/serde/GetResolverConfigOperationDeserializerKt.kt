/*
 * Turns a GetResolverConfig HTTP response into either a thrown exception or a filled response
 * builder. throwGetResolverConfigError reads the error code from the headers and payload, picks a
 * matching typed exception or a generic Route53ResolverException, attaches metadata and throws it.
 * deserializeGetResolverConfigOperationBody reads a success payload as a JSON object and copies
 * only its ResolverConfig member into the builder.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverConfigResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The body loop compares against this descriptor's index to recognise the ResolverConfig member.
 */
private val RESOLVERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverConfig"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERCONFIG_DESCRIPTOR)
}

internal fun throwGetResolverConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the metadata get a copy of the call whose response carries
    // payload, so they all see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body can't be parsed at all, no code is known, so a generic exception wrapping
    // the cause is thrown with only response metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response)
        throw exception
    }

    // A null code becomes "Unknown", which matches no branch and gives a generic exception with
    // the parsed message. For example, the code "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer.
    val exception = when (errorDetails.code ?: "Unknown") {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetResolverConfigOperationBody(builder: GetResolverConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object, and skips
        // unknown members, so {"ResolverConfig":{...},"Extra":1} sets only resolverConfig.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESOLVERCONFIG_DESCRIPTOR.index -> builder.resolverConfig = deserializeResolverConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
