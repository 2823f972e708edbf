/*
 * Holds the JSON descriptors and the two helpers behind the BatchDeleteFirewallRule response
 * deserializer. The error helper reads the error code and message from the headers and body,
 * builds the matching modeled exception or a generic Route53ResolverException, attaches metadata
 * and throws. The body helper walks the top-level JSON object by field index. It fills the
 * builder's DeleteErrors and DeletedFirewallRules lists and skips keys it does not know.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleResponse
import aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleError
import aws.sdk.kotlin.services.route53resolver.model.FirewallRule
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DELETEERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DeleteErrors"))

private val DELETEDFIREWALLRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DeletedFirewallRules"))

/**
 * Building the object descriptor from both list descriptors gives them the indexes that
 * findNextFieldIndex returns and that the when branches below compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DELETEERRORS_DESCRIPTOR)
            field(DELETEDFIREWALLRULES_DESCRIPTOR)
        }

/**
 * The Nothing return type means the caller never resumes after this call. Every path ends in a
 * throw, including a body that cannot be parsed as an error.
 */
internal fun throwBatchDeleteFirewallRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that each exception deserializer and the
    // metadata setter see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure still throws the service exception, keeping the cause. Its metadata
        // comes from the response alone because no error details exist.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is attached after construction, so modeled and generic exceptions alike carry the
    // parsed error details and the response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchDeleteFirewallRuleOperationBody(builder: BatchDeleteFirewallRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val decoder = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The loop runs until findNextFieldIndex yields null at the end of the object. Keys that match
    // neither descriptor are skipped, so extra response fields do not fail parsing.
    loop@while (true) {
        when (decoder.findNextFieldIndex()) {
            DELETEERRORS_DESCRIPTOR.index -> {
                val iter0 = deserializer.deserializeList(DELETEERRORS_DESCRIPTOR)
                val col0 = mutableListOf<BatchDeleteFirewallRuleError>()
                while (iter0.hasNextElement()) {
                    // A null element in either list throws instead of being added. For example,
                    // [null] fails, while [] leaves an empty list on the builder.
                    val el0 = if (iter0.nextHasValue()) {
                        deserializeBatchDeleteFirewallRuleErrorDocument(deserializer)
                    } else throw DeserializationException("Invalid server response, missing required field from 'DeleteErrors'.")
                    col0.add(el0)
                }
                builder.deleteErrors = col0
            }
            DELETEDFIREWALLRULES_DESCRIPTOR.index -> {
                val iter0 = deserializer.deserializeList(DELETEDFIREWALLRULES_DESCRIPTOR)
                val col0 = mutableListOf<FirewallRule>()
                while (iter0.hasNextElement()) {
                    val el0 = if (iter0.nextHasValue()) {
                        deserializeFirewallRuleDocument(deserializer)
                    } else throw DeserializationException("Invalid server response, missing required field from 'DeletedFirewallRules'.")
                    col0.add(el0)
                }
                builder.deletedFirewallRules = col0
            }
            null -> break@loop
            else -> decoder.skipValue()
        }
    }
}
