/*
 * Writes a ListFirewallRulesRequest as a flat JSON object; each descriptor ties one request
 * property to its JSON key and value kind.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRulesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val ACTION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))

private val FIREWALLRULEGROUPID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallRuleGroupId"))

private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

private val PRIORITY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(ACTION_DESCRIPTOR)
    field(FIREWALLRULEGROUPID_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PRIORITY_DESCRIPTOR)
}

internal fun serializeListFirewallRulesOperationBody(context: ExecutionContext, input: ListFirewallRulesRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each property is written only when non-null, so unset values produce no key; for example,
    // maxResults = 10 with all others null yields {"MaxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The action is written as its value string.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }

        input.firewallRuleGroupId?.let { field(FIREWALLRULEGROUPID_DESCRIPTOR, it) }

        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }

        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }

        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }

    }
    // Returns the finished JSON bytes, which ListFirewallRulesOperationSerializer sets as the
    // request body.
    return serializer.toByteArray()
}
