/*
 * Writes a CreateFirewallRuleEntry as a JSON object through the given Serializer. Fifteen field
 * descriptors pair each member with its JSON key and kind, and OBJ_DESCRIPTOR groups them so
 * serializeStruct can open and close the object. Required members are written straight from input
 * and optional ones only when non-null. Enum members are written through their value string, and
 * the nested FirewallRuleType is written through its own document serializer.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.CreateFirewallRuleEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
private val BLOCKOVERRIDEDNSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BlockOverrideDnsType"))
private val BLOCKOVERRIDEDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BlockOverrideDomain"))
/**
 * With the Integer kind, the TTL is written as a JSON number.
 */
private val BLOCKOVERRIDETTL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BlockOverrideTtl"))
private val BLOCKRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BlockResponse"))
private val CONFIDENCETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ConfidenceThreshold"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
private val DNSTHREATPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DnsThreatProtection"))
private val FIREWALLDOMAINLISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallDomainListId"))
private val FIREWALLDOMAINREDIRECTIONACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FirewallDomainRedirectionAction"))
private val FIREWALLRULEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallRuleGroupId"))
/**
 * With the Struct kind, the value is a nested object written by serializeFirewallRuleTypeDocument,
 * not a scalar.
 */
private val FIREWALLRULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallRuleType"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
private val QTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Qtype"))
/**
 * Lists every descriptor once. A new member needs its own descriptor, a line here and a write in
 * the function below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACTION_DESCRIPTOR)
    field(BLOCKOVERRIDEDNSTYPE_DESCRIPTOR)
    field(BLOCKOVERRIDEDOMAIN_DESCRIPTOR)
    field(BLOCKOVERRIDETTL_DESCRIPTOR)
    field(BLOCKRESPONSE_DESCRIPTOR)
    field(CONFIDENCETHRESHOLD_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(DNSTHREATPROTECTION_DESCRIPTOR)
    field(FIREWALLDOMAINLISTID_DESCRIPTOR)
    field(FIREWALLDOMAINREDIRECTIONACTION_DESCRIPTOR)
    field(FIREWALLRULEGROUPID_DESCRIPTOR)
    field(FIREWALLRULETYPE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PRIORITY_DESCRIPTOR)
    field(QTYPE_DESCRIPTOR)
}

/**
 * The five required members are always written; a null optional member leaves its key out.
 * Enums are written as their wire strings.
 */
internal fun serializeCreateFirewallRuleEntryDocument(serializer: Serializer, input: CreateFirewallRuleEntry) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // input.action is read without ?., so the input type holds it as non-null and the "Action"
        // key is always present.
        field(ACTION_DESCRIPTOR, input.action.value)
        // When the value is null, no field call happens and the key is absent, rather than written
        // as JSON null.
        input.blockOverrideDnsType?.let { field(BLOCKOVERRIDEDNSTYPE_DESCRIPTOR, it.value) }
        input.blockOverrideDomain?.let { field(BLOCKOVERRIDEDOMAIN_DESCRIPTOR, it) }
        // Example: blockOverrideTtl = 0 is non-null, so "BlockOverrideTtl":0 is written. Only null
        // leaves the key out.
        input.blockOverrideTtl?.let { field(BLOCKOVERRIDETTL_DESCRIPTOR, it) }
        input.blockResponse?.let { field(BLOCKRESPONSE_DESCRIPTOR, it.value) }
        input.confidenceThreshold?.let { field(CONFIDENCETHRESHOLD_DESCRIPTOR, it.value) }
        // creatorRequestId is read without a null check, so the key is always written.
        field(CREATORREQUESTID_DESCRIPTOR, input.creatorRequestId)
        input.dnsThreatProtection?.let { field(DNSTHREATPROTECTION_DESCRIPTOR, it.value) }
        input.firewallDomainListId?.let { field(FIREWALLDOMAINLISTID_DESCRIPTOR, it) }
        input.firewallDomainRedirectionAction?.let { field(FIREWALLDOMAINREDIRECTIONACTION_DESCRIPTOR, it.value) }
        field(FIREWALLRULEGROUPID_DESCRIPTOR, input.firewallRuleGroupId)
        // The third argument hands the nested value to serializeFirewallRuleTypeDocument, which
        // writes it as an object under the "FirewallRuleType" key.
        input.firewallRuleType?.let { field(FIREWALLRULETYPE_DESCRIPTOR, it, Serializer::serializeFirewallRuleTypeDocument) }
        field(NAME_DESCRIPTOR, input.name)
        // priority is an Int written as is, with no range check here.
        field(PRIORITY_DESCRIPTOR, input.priority)
        input.qtype?.let { field(QTYPE_DESCRIPTOR, it) }
    }
}
