/*
 * Reads the HTTP response of an AssociateResolverQueryLogConfig call into a response object, or
 * throws the matching service exception. deserialize checks the status first. On failure it hands
 * off to throwAssociateResolverQueryLogConfigError, which never returns. On success, a present
 * body is parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.AssociateResolverQueryLogConfigResponse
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

class AssociateResolverQueryLogConfigOperationDeserializer : HttpDeserializer.NonStreaming<AssociateResolverQueryLogConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateResolverQueryLogConfigResponse {
        // The error path is typed Nothing and always throws, so the lines below run only for
        // successful statuses.
        if (!call.response.status.isSuccess()) throwAssociateResolverQueryLogConfigError(context, call, payload)

        val builder = AssociateResolverQueryLogConfigResponse.Builder()
        // A null payload leaves the builder empty, so resolverQueryLogConfigAssociation stays
        // unset.
        if (payload != null) deserializeAssociateResolverQueryLogConfigOperationBody(builder, payload)

        // correctErrors is applied to the builder before build on both paths, whether or not a
        // body was parsed.
        return builder.apply { correctErrors() }.build()
    }
}

private val RESOLVERQUERYLOGCONFIGASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverQueryLogConfigAssociation"))
/**
 * The single field registered here gets the index that the body loop below compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERQUERYLOGCONFIGASSOCIATION_DESCRIPTOR)
}

internal fun throwAssociateResolverQueryLogConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached back onto the response. A copied call
    // carries it, so each specific exception deserializer can read the body again.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // Only the headers and raw payload are used to find the error code and message. If that
    // parsing fails, a base exception wrapping the cause is thrown, with response metadata but no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(callWithBody.response, null)
        throw exception
    }

    // Unlisted codes fall back to the base exception with only the service message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // The parsed code and message are set as metadata on whichever exception was chosen, including
    // the fallback base exception.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

internal fun deserializeAssociateResolverQueryLogConfigOperationBody(builder: AssociateResolverQueryLogConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives a known field's index, null at the end of the object, or
        // something else for an unrecognised key. Unrecognised keys are skipped, so extra fields
        // in the reply do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOLVERQUERYLOGCONFIGASSOCIATION_DESCRIPTOR.index -> builder.resolverQueryLogConfigAssociation = deserializeResolverQueryLogConfigAssociationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
