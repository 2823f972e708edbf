/*
 * Parses the body of a successful DeleteResolverQueryLogConfig response and turns failed responses
 * into typed exceptions. The success path walks the JSON object and reads only
 * ResolverQueryLogConfig, through deserializeResolverQueryLogConfigDocument. The failure path
 * reads the error code from the headers and payload, picks the matching exception deserializer,
 * attaches response metadata and throws.
 */
@file:JvmName("DeleteResolverQueryLogConfigOperationDeserializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DeleteResolverQueryLogConfigResponse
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
 * findNextFieldIndex yields this descriptor's index when it meets the key ResolverQueryLogConfig.
 */
private val RESOLVERQUERYLOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverQueryLogConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERQUERYLOGCONFIG_DESCRIPTOR)
}

internal fun deserializeDeleteResolverQueryLogConfigOperationBody(
    builder: DeleteResolverQueryLogConfigResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For {"ResolverQueryLogConfig":{...},"Other":true} the config is parsed, Other is
            // skipped, and null at the end of the object breaks the loop. If the key is missing,
            // the builder field stays unset.
            when (findNextFieldIndex()) {
                RESOLVERQUERYLOGCONFIG_DESCRIPTOR.index -> builder.resolverQueryLogConfig = deserializeResolverQueryLogConfigDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwDeleteResolverQueryLogConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Because the payload was already consumed, the response is rewrapped around those bytes, and
    // wrappedCall, not call, is passed to each code-specific deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unlike the endpoint delete, this list also recognises AccessDeniedException. Any other code
    // becomes a plain Route53ResolverException with the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
