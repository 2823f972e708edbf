/*
 * Reads one JSON object into a FirewallRuleType whose four members are each a nested object,
 * handed to that member's own document deserializer. Keys are matched by descriptor index, each
 * parsed member is stored on a builder, and the builder is built after the object closes.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * All four descriptors use SerialKind.Struct, so each value is read as a JSON object rather than a
 * scalar.
 */
private val DNSTHREATPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsThreatProtection"))

private val FIREWALLADVANCEDCONTENTCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallAdvancedContentCategory"))

private val FIREWALLADVANCEDTHREATCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallAdvancedThreatCategory"))

private val PARTNERTHREATPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PartnerThreatProtection"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(DNSTHREATPROTECTION_DESCRIPTOR)
    field(FIREWALLADVANCEDCONTENTCATEGORY_DESCRIPTOR)
    field(FIREWALLADVANCEDTHREATCATEGORY_DESCRIPTOR)
    field(PARTNERTHREATPROTECTION_DESCRIPTOR)
}

internal fun deserializeFirewallRuleTypeDocument(deserializer: Deserializer): FirewallRuleType {
    val builder = FirewallRuleType.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Several members can be set from the same object, and a repeated key replaces the
            // earlier value.
            when (findNextFieldIndex()) {
                DNSTHREATPROTECTION_DESCRIPTOR.index -> builder.dnsThreatProtection = deserializeDnsThreatProtectionRuleTypeConfigDocument(deserializer)
                FIREWALLADVANCEDCONTENTCATEGORY_DESCRIPTOR.index -> builder.firewallAdvancedContentCategory = deserializeFirewallAdvancedContentCategoryConfigDocument(deserializer)
                FIREWALLADVANCEDTHREATCATEGORY_DESCRIPTOR.index -> builder.firewallAdvancedThreatCategory = deserializeFirewallAdvancedThreatCategoryConfigDocument(deserializer)
                PARTNERTHREATPROTECTION_DESCRIPTOR.index -> builder.partnerThreatProtection = deserializePartnerThreatProtectionConfigDocument(deserializer)
                // Null marks the end of the object; any unrecognized key falls to skipValue and is
                // ignored.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs on the fully populated builder, before build() returns the result.
    builder.correctErrors()
    return builder.build()
}
