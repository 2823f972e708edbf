/*
 * Turns a GetResolverDnssecConfig HTTP response into either a thrown exception or a filled
 * builder. On failure, throwGetResolverDnssecConfigError reads the error code, maps it to a typed
 * exception or a generic Route53ResolverException, attaches metadata and throws it. On success,
 * deserializeGetResolverDnssecConfigOperationBody copies only the ResolverDNSSECConfig member into
 * the builder.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverDnssecConfigResponse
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
 * The JSON key spells DNSSEC in capitals as ResolverDNSSECConfig, while the builder property is
 * resolverDnssecConfig.
 */
private val RESOLVERDNSSECCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverDNSSECConfig"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERDNSSECCONFIG_DESCRIPTOR)
}

/**
 * Returns Nothing because every path ends in a throw, so the caller needs no return after calling
 * it.
 */
internal fun throwGetResolverDnssecConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response)
        throw exception
    }

    // Unlike the GetResolverConfig mapping, this list has InvalidRequestException and no
    // ValidationException. A code outside the list, or a null code read as "Unknown", becomes a
    // generic exception.
    val exception = when (errorDetails.code ?: "Unknown") {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetResolverDnssecConfigOperationBody(builder: GetResolverDnssecConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null and skips unknown members, so
        // {"ResolverDNSSECConfig":{...},"X":1} sets only resolverDnssecConfig.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESOLVERDNSSECCONFIG_DESCRIPTOR.index -> builder.resolverDnssecConfig = deserializeResolverDnssecConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
