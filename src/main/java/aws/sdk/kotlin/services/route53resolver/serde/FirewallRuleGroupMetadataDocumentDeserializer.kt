/*
 * Reads one JSON object into a FirewallRuleGroupMetadata, the same way the full rule group is read
 * but over six members. Each key is matched by descriptor index and its value is written to the
 * builder. Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroupMetadata
import aws.sdk.kotlin.services.route53resolver.model.ShareStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerId"))
/**
 * ShareStatus is declared as an Enum kind but is read as text and turned into a ShareStatus by
 * fromValue.
 */
private val SHARESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareStatus"))

/**
 * The order of the field calls assigns each descriptor its index, and the when below matches on
 * those indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OWNERID_DESCRIPTOR)
    field(SHARESTATUS_DESCRIPTOR)
}

internal fun deserializeFirewallRuleGroupMetadataDocument(deserializer: Deserializer): FirewallRuleGroupMetadata {
    val builder = FirewallRuleGroupMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                SHARESTATUS_DESCRIPTOR.index -> builder.shareStatus = ShareStatus.fromValue(deserializeString())
                // A null index ends the loop at the end of the object. Other unmatched indexes go
                // to skipValue, so the reader moves past the value.
                null -> break@loop
                else -> skipValue()
            }
        }

        builder.correctErrors()
    }

    // build runs outside deserializeStruct, so it sees the builder only after correctErrors has
    // run.
    return builder.build()
}
