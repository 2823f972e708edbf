/*
 * Writes a FirewallRuleType as one JSON struct through the smithy-kotlin Serializer. Four field
 * descriptors name the JSON keys, and OBJ_DESCRIPTOR groups them into the struct's schema. The
 * extension function opens that struct, writes each member that is set using the matching nested
 * config serializer, and then closes the struct.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DNSTHREATPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsThreatProtection"))
private val FIREWALLADVANCEDCONTENTCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallAdvancedContentCategory"))
private val FIREWALLADVANCEDTHREATCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallAdvancedThreatCategory"))
private val PARTNERTHREATPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PartnerThreatProtection"))
/**
 * beginStruct is given this descriptor, so every field written below must be one of the four
 * registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DNSTHREATPROTECTION_DESCRIPTOR)
    field(FIREWALLADVANCEDCONTENTCATEGORY_DESCRIPTOR)
    field(FIREWALLADVANCEDTHREATCATEGORY_DESCRIPTOR)
    field(PARTNERTHREATPROTECTION_DESCRIPTOR)
}

/**
 * Null members are left out entirely, so an input with nothing set produces an empty struct.
 * Members are written in partner, content, threat, DNS order, which differs from the descriptor
 * order.
 */
internal fun Serializer.serializeFirewallRuleTypeDocument(input: FirewallRuleType) {
    val objStruct = beginStruct(OBJ_DESCRIPTOR)
    input.partnerThreatProtection?.let { objStruct.field(PARTNERTHREATPROTECTION_DESCRIPTOR, it, Serializer::serializePartnerThreatProtectionConfigDocument) }
    input.firewallAdvancedContentCategory?.let { objStruct.field(FIREWALLADVANCEDCONTENTCATEGORY_DESCRIPTOR, it, ::serializeFirewallAdvancedContentCategoryConfigDocument) }
    input.firewallAdvancedThreatCategory?.let { objStruct.field(FIREWALLADVANCEDTHREATCATEGORY_DESCRIPTOR, it, ::serializeFirewallAdvancedThreatCategoryConfigDocument) }
    input.dnsThreatProtection?.let { objStruct.field(DNSTHREATPROTECTION_DESCRIPTOR, it, ::serializeDnsThreatProtectionRuleTypeConfigDocument) }
    // Closes the struct opened above, so it must come after every field write.
    objStruct.endStruct()
}
