/*
 * Reads one JSON object into a FirewallRuleGroup. Each descriptor maps a JSON key to a serial
 * kind, and OBJ_DESCRIPTOR groups them. deserializeFirewallRuleGroupDocument then walks the object
 * key by key and writes each recognised value into a builder. Keys with no descriptor are skipped.
 * The builder's correctErrors runs once the object is exhausted, and build then produces the
 * result.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroup
import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroupStatus
import aws.sdk.kotlin.services.route53resolver.model.ShareStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each descriptor pairs a JSON key with the kind of value read for it. The time fields are
 * declared as strings, so their text is stored as-is and is not parsed into a time.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val MODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModificationTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerId"))
private val RULECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RuleCount"))
/**
 * ShareStatus and Status are declared as Enum kinds, yet the loop reads their values as strings
 * and converts them with fromValue.
 */
private val SHARESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareStatus"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))

/**
 * Registering a field here gives its descriptor the index that findNextFieldIndex reports. A
 * descriptor left out of this block would never match a branch below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(MODIFICATIONTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OWNERID_DESCRIPTOR)
    field(RULECOUNT_DESCRIPTOR)
    field(SHARESTATUS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
}

internal fun deserializeFirewallRuleGroupDocument(deserializer: Deserializer): FirewallRuleGroup {
    val builder = FirewallRuleGroup.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next known key. Each branch must consume
            // its value so the reader lands on the following key. If a key repeats, the later
            // value overwrites the earlier one in the builder.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MODIFICATIONTIME_DESCRIPTOR.index -> builder.modificationTime = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                RULECOUNT_DESCRIPTOR.index -> builder.ruleCount = deserializeInt()
                SHARESTATUS_DESCRIPTOR.index -> builder.shareStatus = ShareStatus.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = FirewallRuleGroupStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // A null index means the object has no more keys. Any other index not listed falls
                // through to skipValue, which discards that value without storing it.
                null -> break@loop
                else -> skipValue()
            }
        }

        // Runs inside the struct block after the last key has been read, and before build is
        // called.
        builder.correctErrors()
    }

    return builder.build()
}
