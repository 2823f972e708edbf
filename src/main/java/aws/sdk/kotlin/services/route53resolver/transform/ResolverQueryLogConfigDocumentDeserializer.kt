/*
 * Reads one resolver query log configuration object from a JSON deserializer and returns it as a
 * ResolverQueryLogConfig. The function first describes each expected JSON member with a field
 * descriptor and registers them in an object descriptor. It then walks the object's members in
 * input order, matches each by descriptor index and stores the decoded value on a builder. Members
 * absent from the input leave their builder property unset, and unknown members are skipped. The
 * builder is finalized only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfig
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigStatus
import aws.sdk.kotlin.services.route53resolver.model.ShareStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResolverQueryLogConfigDocument(deserializer: Deserializer): ResolverQueryLogConfig {
    val builder = ResolverQueryLogConfig.Builder()
    // The descriptors are rebuilt on every call, and each JsonSerialName must match the wire
    // member name exactly, or that member falls through to the skip branch.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val ASSOCIATIONCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("AssociationCount"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationArn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerId"))
    val SHARESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareStatus"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Registering a field here is what gives its descriptor the index that the branches below
    // compare against, so a descriptor left out of this list would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one member, and the loop ends only when findNextFieldIndex returns null
        // because no members are left.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // AssociationCount is the only member read as an integer; every other member is
                // read as a string.
                ASSOCIATIONCOUNT_DESCRIPTOR.index -> builder.associationCount = deserializeInt()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                DESTINATIONARN_DESCRIPTOR.index -> builder.destinationArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                // Both enum members arrive as plain strings and are converted with fromValue
                // before they are stored.
                SHARESTATUS_DESCRIPTOR.index -> builder.shareStatus = ShareStatus.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = ResolverQueryLogConfigStatus.fromValue(deserializeString())
                // The label lets break leave the while loop from inside the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, after every member present in the input has
    // been read.
    return builder.correctErrors().build()
}
