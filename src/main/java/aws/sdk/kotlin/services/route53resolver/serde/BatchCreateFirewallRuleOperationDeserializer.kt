/*
 * Turns a BatchCreateFirewallRule HTTP response into a response object or a thrown exception.
 * deserialize checks the status first: a non-success status goes to
 * throwBatchCreateFirewallRuleError, which never returns. On success the payload, if present, is
 * parsed into two lists: per-rule errors and created firewall rules. Each list element is decoded
 * by its own document deserializer on the shared JsonDeserializer, so reads must follow the stream
 * order.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleError
import aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleResponse
import aws.sdk.kotlin.services.route53resolver.model.FirewallRule
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BatchCreateFirewallRuleOperationDeserializer : HttpDeserializer.NonStreaming<BatchCreateFirewallRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchCreateFirewallRuleResponse {
        // Returns Nothing on this branch, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwBatchCreateFirewallRuleError(context, call, payload)

        val builder = BatchCreateFirewallRuleResponse.Builder()

        // A null payload leaves both lists unset on the builder instead of failing.
        payload?.let { deserializeBatchCreateFirewallRuleOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwBatchCreateFirewallRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response so the typed exception deserializers can read the
    // error body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure of the error body becomes a generic exception with the cause kept and no
    // error details set.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Known codes such as "ValidationException" get a typed exception; any other code becomes a
    // generic exception holding the parsed message.
    val e = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // wrappedResponse is the same response held by wrappedCall, so this matches the metadata the
    // parse-failure branch attaches.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Both top-level keys are JSON arrays, read below element by element.
 */
private val CREATEERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CreateErrors"))
private val CREATEDFIREWALLRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CreatedFirewallRules"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEERRORS_DESCRIPTOR)
    field(CREATEDFIREWALLRULES_DESCRIPTOR)
}
internal fun deserializeBatchCreateFirewallRuleOperationBody(builder: BatchCreateFirewallRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each array element is parsed as a full BatchCreateFirewallRuleError object and
                // appended in the order the server sent it.
                CREATEERRORS_DESCRIPTOR.index -> builder.createErrors = buildList<BatchCreateFirewallRuleError> {
                    val col0 = deserializer.deserializeList(CREATEERRORS_DESCRIPTOR)
                    while (col0.hasNextElement()) {
                        // nextHasValue is false for a JSON null element; such an element makes the
                        // whole response fail instead of putting null in the list, so [{...},
                        // null] throws on its second element.
                        val el0 = if (col0.nextHasValue()) {
                            deserializeBatchCreateFirewallRuleErrorDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'CreateErrors'.")
                        }
                        add(el0)
                    }
                }
                // Same element loop as CreateErrors, but each entry is parsed as a FirewallRule.
                CREATEDFIREWALLRULES_DESCRIPTOR.index -> builder.createdFirewallRules = buildList<FirewallRule> {
                    val col0 = deserializer.deserializeList(CREATEDFIREWALLRULES_DESCRIPTOR)
                    while (col0.hasNextElement()) {
                        val el0 = if (col0.nextHasValue()) {
                            deserializeFirewallRuleDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'CreatedFirewallRules'.")
                        }
                        add(el0)
                    }
                }
                // End of the object stops the loop; unknown keys are skipped so new server fields
                // don't break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
