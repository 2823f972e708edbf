/*
 * Turns a failed GetResolverRuleAssociation HTTP response into a thrown exception, and reads the
 * JSON body of a successful one into a response builder. On the error path the error code is
 * parsed from the headers and payload. An exact code match picks one of four typed exception
 * deserializers; any other code falls back to a generic Route53ResolverException, and every thrown
 * exception gets AWS error metadata attached. On the success path the top-level JSON object is
 * walked with the descriptors declared here, and the nested association object is handed to a
 * shared document deserializer.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverRuleAssociationResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.transform.deserializeResolverRuleAssociationDocument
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

internal fun throwGetResolverRuleAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rebuilt around the payload bytes already read, so the exception
    // deserializers and the attached metadata work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any parse failure, including a malformed body, ends here, with the parse exception kept
        // as the cause.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            // no error details could be parsed, so only the response is attached
            setAseErrorMetadata(this, wrappedCall.response, null)
        }
    }
    // Codes are matched exactly. A null or unlisted code, for example AccessDeniedException, skips
    // every branch and reaches the generic exception below.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val deserializer = ThrottlingExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServiceErrorException" -> {
            val deserializer = InternalServiceErrorExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidParameterException" -> {
            val deserializer = InvalidParameterExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
    throw Route53ResolverException(errorDetails.message).apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}

private val RESOLVERRULEASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverRuleAssociation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERRULEASSOCIATION_DESCRIPTOR)
}

internal fun deserializeGetResolverRuleAssociationOperationBody(builder: GetResolverRuleAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. The ResolverRuleAssociation object is decoded, any other
        // key is skipped, and a null index means the object has ended. A body without the key
        // leaves builder.resolverRuleAssociation unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESOLVERRULEASSOCIATION_DESCRIPTOR.index -> builder.resolverRuleAssociation = deserializeResolverRuleAssociationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
