/*
 * Turns one JSON object into a ResolverQueryLogConfig, using the same descriptor-and-builder
 * pattern. The ten field descriptors give the JSON key names and value kinds, and OBJ_DESCRIPTOR
 * collects them for deserializeStruct. findNextFieldIndex yields one index per key until the
 * object ends. Each recognised index fills a single builder property, and the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfig
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigStatus
import aws.sdk.kotlin.services.route53resolver.model.ShareStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
/**
 * AssociationCount is the only non-string field here, so it is the only one read with
 * deserializeInt.
 */
private val ASSOCIATIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AssociationCount"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
private val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationArn"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerId"))
/**
 * ShareStatus and Status are both Enum descriptors. Their raw strings become enum values through
 * ShareStatus.fromValue and ResolverQueryLogConfigStatus.fromValue respectively.
 */
private val SHARESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareStatus"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))

/**
 * The loop below matches only the indices of descriptors registered in this block, so a new field
 * needs both a descriptor here and a branch there.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(ASSOCIATIONCOUNT_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(DESTINATIONARN_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OWNERID_DESCRIPTOR)
    field(SHARESTATUS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun deserializeResolverQueryLogConfigDocument(deserializer: Deserializer): ResolverQueryLogConfig {
    val builder = ResolverQueryLogConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order, and each branch assigns independently. For
            // {"Name":"n","AssociationCount":2}, name becomes "n" and associationCount becomes 2.
            // The next call then returns null, which breaks the loop.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ASSOCIATIONCOUNT_DESCRIPTOR.index -> builder.associationCount = deserializeInt()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                DESTINATIONARN_DESCRIPTOR.index -> builder.destinationArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                SHARESTATUS_DESCRIPTOR.index -> builder.shareStatus = ShareStatus.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = ResolverQueryLogConfigStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs between the end of parsing and build, on whatever subset of properties
    // the JSON supplied.
    builder.correctErrors()
    return builder.build()
}
