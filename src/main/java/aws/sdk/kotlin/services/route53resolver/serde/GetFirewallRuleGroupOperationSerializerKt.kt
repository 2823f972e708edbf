/*
 * Encodes a GetFirewallRuleGroupRequest as a JSON object with at most one member,
 * FirewallRuleGroupId, and returns the bytes.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetFirewallRuleGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A string field. OBJ_DESCRIPTOR groups it so serializeStruct can write it under this JSON name.
 */
private val FIREWALLRULEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallRuleGroupId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLRULEGROUPID_DESCRIPTOR)
}

internal fun serializeGetFirewallRuleGroupOperationBody(context: ExecutionContext, input: GetFirewallRuleGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id is left out entirely rather than written as JSON null, which leaves an object
        // with no members.
        input.firewallRuleGroupId?.let { field(FIREWALLRULEGROUPID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
