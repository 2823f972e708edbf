/*
 * Reads a DeleteFirewallRuleEntry JSON object from a deserializer already positioned at it. Four
 * string keys are mapped to builder members and all others are skipped, then correctErrors() runs
 * and the entry is built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DeleteFirewallRuleEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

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
 * Takes a Deserializer rather than bytes, so it can be called for an entry nested inside a larger
 * document.
 */
internal fun deserializeDeleteFirewallRuleEntryDocument(deserializer: Deserializer): DeleteFirewallRuleEntry {
    val builder = DeleteFirewallRuleEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass asks for the next known key, and null ends the object. An unknown key is
        // skipped whole, nested values included.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FIREWALLDOMAINLISTID_DESCRIPTOR.index -> builder.firewallDomainListId = deserializeString()
                FIREWALLRULEGROUPID_DESCRIPTOR.index -> builder.firewallRuleGroupId = deserializeString()
                FIREWALLTHREATPROTECTIONID_DESCRIPTOR.index -> builder.firewallThreatProtectionId = deserializeString()
                QTYPE_DESCRIPTOR.index -> builder.qtype = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop and before build(), so its fix-ups see every parsed member and take
    // effect before construction.
    builder.correctErrors()
    return builder.build()
}
