/*
 * Reads one FirewallRuleGroupAssociation JSON object from a caller-supplied Deserializer into a
 * builder, then returns the built model. Thirteen descriptors name the JSON keys, OBJ_DESCRIPTOR
 * registers them, and a loop matches each incoming key's index against the descriptors and stores
 * the decoded value in the matching builder member. Unknown keys are skipped, and members absent
 * from the input stay unset.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroupAssociation
import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroupAssociationStatus
import aws.sdk.kotlin.services.route53resolver.model.MutationProtectionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
private val FIREWALLRULEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallRuleGroupId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val MANAGEDOWNERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManagedOwnerName"))
private val MODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModificationTime"))
/**
 * MutationProtection and Status are Enum kind; their JSON strings are converted with the model
 * enums' fromValue in the loop.
 */
private val MUTATIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MutationProtection"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
/**
 * Priority is the only Integer member and is read with deserializeInt.
 */
private val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
private val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
/**
 * findNextFieldIndex can only return fields registered here, so every descriptor above must appear
 * in this block for its key to be read.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(FIREWALLRULEGROUPID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(MANAGEDOWNERNAME_DESCRIPTOR)
    field(MODIFICATIONTIME_DESCRIPTOR)
    field(MUTATIONPROTECTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PRIORITY_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(VPCID_DESCRIPTOR)
}

/**
 * The deserializer must be at the start of the object; e.g. {"Priority":101,"VpcId":"v","Extra":1}
 * gives priority 101 and vpcId "v", skips "Extra" and leaves the other members unset.
 */
internal fun deserializeFirewallRuleGroupAssociationDocument(deserializer: Deserializer): FirewallRuleGroupAssociation {
    val builder = FirewallRuleGroupAssociation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Matching is by index, not key order, so members may arrive in any order.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                FIREWALLRULEGROUPID_DESCRIPTOR.index -> builder.firewallRuleGroupId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MANAGEDOWNERNAME_DESCRIPTOR.index -> builder.managedOwnerName = deserializeString()
                MODIFICATIONTIME_DESCRIPTOR.index -> builder.modificationTime = deserializeString()
                MUTATIONPROTECTION_DESCRIPTOR.index -> builder.mutationProtection = MutationProtectionStatus.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = FirewallRuleGroupAssociationStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // null marks the end of the object and is the loop's only exit; any unmatched
                // index falls to skipValue so its value is consumed.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after reading finishes and before build(), on every path that reaches here.
    builder.correctErrors()
    return builder.build()
}
