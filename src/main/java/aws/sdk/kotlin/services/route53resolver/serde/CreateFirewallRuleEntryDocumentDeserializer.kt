/*
 * Builds a CreateFirewallRuleEntry from a JSON object by pairing each expected JSON key with a
 * serial kind in a field descriptor and collecting those descriptors into one object descriptor.
 * The deserializer walks the object's keys in whatever order they arrive, and each key is matched
 * by descriptor index to a builder property. Enum-typed fields arrive as strings and are converted
 * through each enum's fromValue. The FirewallRuleType field is a nested object, which is handed to
 * its own document deserializer. Once the object is exhausted, the builder's correctErrors runs
 * and then build produces the result.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.Action
import aws.sdk.kotlin.services.route53resolver.model.BlockOverrideDnsType
import aws.sdk.kotlin.services.route53resolver.model.BlockResponse
import aws.sdk.kotlin.services.route53resolver.model.ConfidenceThreshold
import aws.sdk.kotlin.services.route53resolver.model.CreateFirewallRuleEntry
import aws.sdk.kotlin.services.route53resolver.model.DnsThreatProtection
import aws.sdk.kotlin.services.route53resolver.model.FirewallDomainRedirectionAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Enum-kind fields are still read as raw strings in the loop below and only then converted, so the
 * Enum kind here tags the field rather than choosing the read call.
 */
private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
private val BLOCKOVERRIDEDNSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BlockOverrideDnsType"))
private val BLOCKOVERRIDEDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BlockOverrideDomain"))
/**
 * Integer kind, matched by deserializeInt in the loop; Priority follows the same pairing.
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
 * Struct kind marks a nested JSON object rather than a scalar, which is why its branch below
 * delegates instead of reading a value directly.
 */
private val FIREWALLRULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallRuleType"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
private val QTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Qtype"))

/**
 * The indices compared in the when below come from this descriptor, so any field that should be
 * read must be registered here as well as given a branch.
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
 * Keys absent from the input leave the matching builder properties unset, and a key that appears
 * twice is assigned twice, so the later value wins.
 */
fun deserializeCreateFirewallRuleEntryDocument(deserializer: Deserializer): CreateFirewallRuleEntry {
    val builder = CreateFirewallRuleEntry.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass consumes one key and its value; a key whose index matches no branch falls
            // to the final else, where skipValue discards its value so the loop can move on.
            when (findNextFieldIndex()) {
                // For example, an Action string in the JSON is read first and then passed to
                // Action.fromValue.
                ACTION_DESCRIPTOR.index -> builder.action = Action.fromValue(deserializeString())
                BLOCKOVERRIDEDNSTYPE_DESCRIPTOR.index -> builder.blockOverrideDnsType = BlockOverrideDnsType.fromValue(deserializeString())
                BLOCKOVERRIDEDOMAIN_DESCRIPTOR.index -> builder.blockOverrideDomain = deserializeString()
                BLOCKOVERRIDETTL_DESCRIPTOR.index -> builder.blockOverrideTtl = deserializeInt()
                BLOCKRESPONSE_DESCRIPTOR.index -> builder.blockResponse = BlockResponse.fromValue(deserializeString())
                CONFIDENCETHRESHOLD_DESCRIPTOR.index -> builder.confidenceThreshold = ConfidenceThreshold.fromValue(deserializeString())
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                DNSTHREATPROTECTION_DESCRIPTOR.index -> builder.dnsThreatProtection = DnsThreatProtection.fromValue(deserializeString())
                FIREWALLDOMAINLISTID_DESCRIPTOR.index -> builder.firewallDomainListId = deserializeString()
                FIREWALLDOMAINREDIRECTIONACTION_DESCRIPTOR.index -> builder.firewallDomainRedirectionAction = FirewallDomainRedirectionAction.fromValue(deserializeString())
                FIREWALLRULEGROUPID_DESCRIPTOR.index -> builder.firewallRuleGroupId = deserializeString()
                // This passes the outer deserializer along, and the nested call reads the whole
                // FirewallRuleType object before the loop asks for the next key.
                FIREWALLRULETYPE_DESCRIPTOR.index -> builder.firewallRuleType = deserializeFirewallRuleTypeDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                QTYPE_DESCRIPTOR.index -> builder.qtype = deserializeString()
                // A null index means the object has no more fields, and it is the loop's only
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
