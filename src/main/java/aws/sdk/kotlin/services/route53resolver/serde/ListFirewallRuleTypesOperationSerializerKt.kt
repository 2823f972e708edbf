/*
 * Encodes a ListFirewallRuleTypesRequest as a flat JSON object holding MaxResults, NextToken and
 * RuleType. Each descriptor pairs a value kind with its JSON key, and OBJ_DESCRIPTOR groups them
 * for beginStruct.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleTypesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Integer,
    JsonSerialName("MaxResults"),
)

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    JsonSerialName("NextToken"),
)

private val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    JsonSerialName("RuleType"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RULETYPE_DESCRIPTOR)
}

internal fun serializeListFirewallRuleTypesOperationBody(context: ExecutionContext, input: ListFirewallRuleTypesRequest): ByteArray {
    val serializer = JsonSerializer()
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        // Null properties are skipped entirely instead of being written as JSON null; for example,
        // maxResults = 10 with the other two null yields {"MaxResults":10}.
        input.maxResults?.let { objSerializer.field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { objSerializer.field(NEXTTOKEN_DESCRIPTOR, it) }
        input.ruleType?.let { objSerializer.field(RULETYPE_DESCRIPTOR, it) }
    // endStruct must run before toByteArray so that the object is closed in the output.
    objSerializer.endStruct()
    return serializer.toByteArray()
}
