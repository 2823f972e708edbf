/*
 * Reads one JSON object into a FirewallRule by matching each key the deserializer reports against
 * a fixed set of field descriptors. Each matching value is read and stored on a
 * FirewallRule.Builder. Enum-typed members arrive as strings and are turned into model enums
 * through their fromValue functions. The nested FirewallRuleType object is handed to its own
 * reader. Keys with no descriptor are skipped, and the builder is corrected and built only after
 * the whole object has been consumed.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.Action
import aws.sdk.kotlin.services.route53resolver.model.BlockOverrideDnsType
import aws.sdk.kotlin.services.route53resolver.model.BlockResponse
import aws.sdk.kotlin.services.route53resolver.model.ConfidenceThreshold
import aws.sdk.kotlin.services.route53resolver.model.DnsThreatProtection
import aws.sdk.kotlin.services.route53resolver.model.FirewallDomainRedirectionAction
import aws.sdk.kotlin.services.route53resolver.model.FirewallRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each descriptor pairs a JSON member name with the serial kind the reader expects; the Enum kinds
 * are still read with deserializeString below and converted afterwards.
 */
private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
private val BLOCKOVERRIDEDNSTYPE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BlockOverrideDnsType"))
private val BLOCKOVERRIDEDOMAIN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("BlockOverrideDomain"))
private val BLOCKOVERRIDETTL_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BlockOverrideTtl"))
private val BLOCKRESPONSE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BlockResponse"))
private val CONFIDENCETHRESHOLD_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ConfidenceThreshold"))
/**
 * CreationTime and ModificationTime are declared as plain strings, so timestamps are stored as
 * received, with no parsing.
 */
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
private val CREATORREQUESTID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
private val DNSTHREATPROTECTION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DnsThreatProtection"))
private val FIREWALLDOMAINLISTID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallDomainListId"))
private val FIREWALLDOMAINREDIRECTIONACTION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FirewallDomainRedirectionAction"))
private val FIREWALLRULEGROUPID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallRuleGroupId"))
/**
 * Struct kind marks a nested JSON object, which is read by a separate function rather than a
 * scalar call.
 */
private val FIREWALLRULETYPE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallRuleType"))
private val FIREWALLTHREATPROTECTIONID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallThreatProtectionId"))
private val MODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModificationTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
/**
 * Priority and BlockOverrideTtl are the only Integer members and are read with deserializeInt.
 */
private val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
private val QTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Qtype"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))

/**
 * Registering a descriptor here gives it the index that findNextFieldIndex reports for its key; a
 * descriptor left out of this block would never match, and its key would fall through to
 * skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACTION_DESCRIPTOR)
    field(BLOCKOVERRIDEDNSTYPE_DESCRIPTOR)
    field(BLOCKOVERRIDEDOMAIN_DESCRIPTOR)
    field(BLOCKOVERRIDETTL_DESCRIPTOR)
    field(BLOCKRESPONSE_DESCRIPTOR)
    field(CONFIDENCETHRESHOLD_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(DNSTHREATPROTECTION_DESCRIPTOR)
    field(FIREWALLDOMAINLISTID_DESCRIPTOR)
    field(FIREWALLDOMAINREDIRECTIONACTION_DESCRIPTOR)
    field(FIREWALLRULEGROUPID_DESCRIPTOR)
    field(FIREWALLRULETYPE_DESCRIPTOR)
    field(FIREWALLTHREATPROTECTIONID_DESCRIPTOR)
    field(MODIFICATIONTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PRIORITY_DESCRIPTOR)
    field(QTYPE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
}

/**
 * Builds the rule field by field, so keys may appear in any order. A key that is absent leaves its
 * builder property untouched. A key that repeats overwrites the earlier value, because each branch
 * simply assigns.
 */
public fun deserializeFirewallRuleDocument(deserializer: Deserializer): FirewallRule {
    val builder = FirewallRule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes exactly one key and its value, and only the null branch leaves the
        // loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For input "Action": "BLOCK", the string BLOCK is read first and then converted
                // by Action.fromValue before being stored; the other enum branches follow the same
                // two steps.
                ACTION_DESCRIPTOR.index -> builder.apply { action = deserializeString().let { Action.fromValue(it) } }
                BLOCKOVERRIDEDNSTYPE_DESCRIPTOR.index -> builder.apply { blockOverrideDnsType = deserializeString().let { BlockOverrideDnsType.fromValue(it) } }
                BLOCKOVERRIDEDOMAIN_DESCRIPTOR.index -> builder.apply { blockOverrideDomain = deserializeString() }
                BLOCKOVERRIDETTL_DESCRIPTOR.index -> builder.apply { blockOverrideTtl = deserializeInt() }
                BLOCKRESPONSE_DESCRIPTOR.index -> builder.apply { blockResponse = deserializeString().let { BlockResponse.fromValue(it) } }
                CONFIDENCETHRESHOLD_DESCRIPTOR.index -> builder.apply { confidenceThreshold = deserializeString().let { ConfidenceThreshold.fromValue(it) } }
                CREATIONTIME_DESCRIPTOR.index -> builder.apply { creationTime = deserializeString() }
                CREATORREQUESTID_DESCRIPTOR.index -> builder.apply { creatorRequestId = deserializeString() }
                DNSTHREATPROTECTION_DESCRIPTOR.index -> builder.apply { dnsThreatProtection = deserializeString().let { DnsThreatProtection.fromValue(it) } }
                FIREWALLDOMAINLISTID_DESCRIPTOR.index -> builder.apply { firewallDomainListId = deserializeString() }
                FIREWALLDOMAINREDIRECTIONACTION_DESCRIPTOR.index -> builder.apply { firewallDomainRedirectionAction = deserializeString().let { FirewallDomainRedirectionAction.fromValue(it) } }
                FIREWALLRULEGROUPID_DESCRIPTOR.index -> builder.apply { firewallRuleGroupId = deserializeString() }
                // The same deserializer is passed down so the nested object is consumed in place,
                // and the next findNextFieldIndex call resumes after it.
                FIREWALLRULETYPE_DESCRIPTOR.index -> builder.apply { firewallRuleType = deserializeFirewallRuleTypeDocument(deserializer) }
                FIREWALLTHREATPROTECTIONID_DESCRIPTOR.index -> builder.apply { firewallThreatProtectionId = deserializeString() }
                MODIFICATIONTIME_DESCRIPTOR.index -> builder.apply { modificationTime = deserializeString() }
                NAME_DESCRIPTOR.index -> builder.apply { name = deserializeString() }
                PRIORITY_DESCRIPTOR.index -> builder.apply { priority = deserializeInt() }
                QTYPE_DESCRIPTOR.index -> builder.apply { qtype = deserializeString() }
                STATUS_DESCRIPTOR.index -> builder.apply { status = deserializeString() }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.apply { statusMessage = deserializeString() }
                // A null index means the reader has no more keys in this object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the struct block so it sees every field that was read, and before build so
    // the built rule reflects the corrected builder.
    builder.correctErrors()
    return builder.build()
}
