/*
 * Reads one ResolverEndpoint JSON object from a smithy Deserializer and returns the built model.
 * Descriptors named after the JSON members are registered in an object descriptor. The struct's
 * fields are then read in whatever order they arrive: each field index is matched to a descriptor,
 * and the decoded value is written into a ResolverEndpoint.Builder. Unrecognised members are
 * skipped, and the builder passes through correctErrors() before build().
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpoint
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointDirection
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointStatus
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Consumes the whole object at the deserializer's current position; the descriptors are rebuilt on
 * every call.
 */
fun deserializeResolverEndpointDocument(deserializer: Deserializer): ResolverEndpoint {
    val builder = ResolverEndpoint.Builder()
    // Each JsonSerialName must match the wire key exactly, including case such as HostVPCId, or
    // that member falls to the skip branch.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val DIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Direction"))
    val HOSTVPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostVPCId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val IPADDRESSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IpAddressCount"))
    val MODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModificationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostArn"))
    val PREFERREDINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredInstanceType"))
    val RESOLVERENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResolverEndpointType"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // The when branches compare against .index values that come from registering descriptors here,
    // so a descriptor left out could never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CREATORREQUESTID_DESCRIPTOR)
        field(DIRECTION_DESCRIPTOR)
        field(HOSTVPCID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(IPADDRESSCOUNT_DESCRIPTOR)
        field(MODIFICATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPOSTARN_DESCRIPTOR)
        field(PREFERREDINSTANCETYPE_DESCRIPTOR)
        field(RESOLVERENDPOINTTYPE_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are handled in document order; a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                // Enum members arrive as strings and are mapped with fromValue before reaching the
                // builder.
                DIRECTION_DESCRIPTOR.index -> builder.direction = ResolverEndpointDirection.fromValue(deserializeString())
                HOSTVPCID_DESCRIPTOR.index -> builder.hostVpcId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                IPADDRESSCOUNT_DESCRIPTOR.index -> builder.ipAddressCount = deserializeInt()
                MODIFICATIONTIME_DESCRIPTOR.index -> builder.modificationTime = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPOSTARN_DESCRIPTOR.index -> builder.outpostArn = deserializeString()
                PREFERREDINSTANCETYPE_DESCRIPTOR.index -> builder.preferredInstanceType = deserializeString()
                RESOLVERENDPOINTTYPE_DESCRIPTOR.index -> builder.resolverEndpointType = ResolverEndpointType.fromValue(deserializeString())
                // A fresh list is built and assigned whole, so a repeated key replaces the list,
                // and an empty array yields an empty list, not null.
                SECURITYGROUPIDS_DESCRIPTOR.index -> {
                    val securityGroupIds0 = mutableListOf<String>()
                    deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                securityGroupIds0.add(el0)
                            } else {
                                // Consuming the null token advances the reader; for example
                                // ["sg-1", null, "sg-2"] yields two items.
                                deserializeNull()
                            }
                        }
                    }
                    builder.securityGroupIds = securityGroupIds0
                }
                STATUS_DESCRIPTOR.index -> builder.status = ResolverEndpointStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // Null means no members remain. Unknown keys go to skipValue(), which consumes
                // their value so the next lookup starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Whatever correctErrors() changes on the builder is reflected in the returned
    // ResolverEndpoint.
    return builder.apply { correctErrors() }
        .build()
}
