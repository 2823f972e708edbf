/*
 * Turns an UpdateResolverDnssecConfig response into a thrown exception or a filled builder.
 * throwUpdateResolverDnssecConfigError maps six error codes to their exception deserializers and
 * always throws. deserializeUpdateResolverDnssecConfigOperationBody reads the ResolverDNSSECConfig
 * object of a success body into the builder. Both follow the same steps as the
 * UpdateResolverConfig error and body functions, with a shorter code list.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverDnssecConfigResponse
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
 * The JSON key is ResolverDNSSECConfig, while the builder property it fills is
 * resolverDnssecConfig.
 */
private val RESOLVERDNSSECCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverDNSSECConfig"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERDNSSECCONFIG_DESCRIPTOR)
}

internal fun throwUpdateResolverDnssecConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details cannot be parsed, a generic Route53ResolverException is thrown, keeping
    // the cause and setting null details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes outside these six, such as LimitExceededException, fall to the generic exception with
    // the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is attached before throwing, so callers see the response and the error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateResolverDnssecConfigOperationBody(builder: UpdateResolverDnssecConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unmatched keys are skipped, and a null index ends the loop at the end of the object.
            when (findNextFieldIndex()) {
                RESOLVERDNSSECCONFIG_DESCRIPTOR.index -> builder.resolverDnssecConfig = deserializeResolverDnssecConfigDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
