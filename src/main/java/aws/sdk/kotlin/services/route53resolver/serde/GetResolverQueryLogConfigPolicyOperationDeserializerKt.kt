/*
 * Reads replies to the query log config policy call. One function turns a failed reply into a
 * thrown exception chosen by its service error code. The other fills a response builder from a
 * JSON body. Both are called from the operation deserializer, which runs the error path before any
 * body parsing.
 */
@file:JvmName("GetResolverQueryLogConfigPolicyOperationDeserializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigPolicyResponse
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

private val RESOLVERQUERYLOGCONFIGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverQueryLogConfigPolicy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERQUERYLOGCONFIGPOLICY_DESCRIPTOR)
}

/**
 * The return type Nothing means every path ends in a throw, so callers need no code after the
 * call.
 */
internal fun throwGetResolverQueryLogConfigPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy carries a response whose body holds the payload bytes already read, and this copy
    // is what the modeled exception deserializers receive.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception wrapping the cause is
        // thrown, with metadata from the response but no error details.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Map the service error code to its modeled exception type
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnknownResourceException" -> UnknownResourceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // An unmatched code, for example "ThrottlingException", falls to the generic exception
    // carrying the service message. Metadata from the parsed details is attached in every case
    // before throwing.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetResolverQueryLogConfigPolicyOperationBody(builder: GetResolverQueryLogConfigPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass takes the next member. A known name sets the builder, null marks the end of
        // the object, and any other member is skipped. So
        // {"ResolverQueryLogConfigPolicy":"p","Extra":1} sets the policy to "p" and ignores Extra.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESOLVERQUERYLOGCONFIGPOLICY_DESCRIPTOR.index -> builder.resolverQueryLogConfigPolicy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
