/*
 * Writes a DeleteFirewallRuleEntry as one JSON object into a Serializer the caller owns; this code
 * neither creates that serializer nor turns it into bytes. Four string descriptors fix the JSON
 * keys, OBJ_DESCRIPTOR groups them into the object's shape, and the function emits each member
 * under its key.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DeleteFirewallRuleEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a value kind with the exact JSON key written for that member.
 */
private val FIREWALLDOMAINLISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallDomainListId"))
private val FIREWALLRULEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallRuleGroupId"))
private val FIREWALLTHREATPROTECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallThreatProtectionId"))
private val QTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Qtype"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLDOMAINLISTID_DESCRIPTOR)
    field(FIREWALLRULEGROUPID_DESCRIPTOR)
    field(FIREWALLTHREATPROTECTIONID_DESCRIPTOR)
    field(QTYPE_DESCRIPTOR)
}

/**
 * FirewallRuleGroupId is always written; a null optional member leaves its key out.
 */
internal fun serializeDeleteFirewallRuleEntryDocument(serializer: Serializer, input: DeleteFirewallRuleEntry) {
    // Keys are written in the order of the statements below; with only the group id set to "rg",
    // the object is {"FirewallRuleGroupId":"rg"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.firewallDomainListId?.let { field(FIREWALLDOMAINLISTID_DESCRIPTOR, it) }
        field(FIREWALLRULEGROUPID_DESCRIPTOR, input.firewallRuleGroupId)
        input.firewallThreatProtectionId?.let { field(FIREWALLTHREATPROTECTIONID_DESCRIPTOR, it) }
        input.qtype?.let { field(QTYPE_DESCRIPTOR, it) }
    }
}
