/*
 * Reads a JSON object describing a resolver endpoint into a ResolverEndpoint model, using the
 * smithy-kotlin deserializer. Each field descriptor pairs a JSON member name with a serial kind.
 * OBJ_DESCRIPTOR registers all twenty descriptors, so the struct reader can turn each incoming key
 * into a descriptor index. deserializeResolverEndpointDocument loops over those indices, decodes
 * each value by its kind into a ResolverEndpoint.Builder, and skips any member it does not
 * recognise. When the object ends, the builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.Protocol
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpoint
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointDirection
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointStatus
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The JsonSerialName string must match the wire key exactly, including case. A key that matches
 * none of these names falls through to the skip branch in the loop.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
/**
 * Enum-kind fields are read as plain strings, and the loop below converts them with the enum's
 * fromValue.
 */
private val DIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Direction"))
private val DNS64ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Dns64Enabled"))
private val HOSTVPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostVPCId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
/**
 * This is the only Integer-kind field, and it is read with deserializeInt.
 */
private val IPADDRESSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IpAddressCount"))
private val IPV6INTERNETACCESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Ipv6InternetAccessEnabled"))
private val MODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModificationTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostArn"))
private val PREFERREDINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredInstanceType"))
/**
 * The List kind says nothing about the element type. The loop reads this list element by element
 * and converts each element to a Protocol.
 */
private val PROTOCOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Protocols"))
private val RESOLVERENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResolverEndpointType"))
private val RNIENHANCEDMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RniEnhancedMetricsEnabled"))
private val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
private val TARGETNAMESERVERMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TargetNameServerMetricsEnabled"))

/**
 * A descriptor is only matched during reading if it is registered here. Leaving out a field call
 * means that member's key would be skipped instead of read.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(DIRECTION_DESCRIPTOR)
    field(DNS64ENABLED_DESCRIPTOR)
    field(HOSTVPCID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(IPADDRESSCOUNT_DESCRIPTOR)
    field(IPV6INTERNETACCESSENABLED_DESCRIPTOR)
    field(MODIFICATIONTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OUTPOSTARN_DESCRIPTOR)
    field(PREFERREDINSTANCETYPE_DESCRIPTOR)
    field(PROTOCOLS_DESCRIPTOR)
    field(RESOLVERENDPOINTTYPE_DESCRIPTOR)
    field(RNIENHANCEDMETRICSENABLED_DESCRIPTOR)
    field(SECURITYGROUPIDS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(TARGETNAMESERVERMETRICSENABLED_DESCRIPTOR)
}

/**
 * The deserializer must be positioned at the start of the resolver endpoint JSON object. Members
 * that are absent from the input leave the matching builder property untouched.
 */
internal fun deserializeResolverEndpointDocument(deserializer: Deserializer): ResolverEndpoint {
    val builder = ResolverEndpoint.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which marks the end of the
        // object's members.
        loop@while (true) {
            // For example, the key "Name" maps to NAME_DESCRIPTOR.index, and its string is stored
            // in builder.name. If a key appears twice, the later value overwrites the earlier one
            // because each branch is a plain assignment.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                // The raw string is read first and then mapped through
                // ResolverEndpointDirection.fromValue. The same read-then-convert pattern is used
                // for the endpoint type and status below.
                DIRECTION_DESCRIPTOR.index -> builder.direction = deserializeString().let { ResolverEndpointDirection.fromValue(it) }
                DNS64ENABLED_DESCRIPTOR.index -> builder.dns64Enabled = deserializeBoolean()
                HOSTVPCID_DESCRIPTOR.index -> builder.hostVpcId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                IPADDRESSCOUNT_DESCRIPTOR.index -> builder.ipAddressCount = deserializeInt()
                IPV6INTERNETACCESSENABLED_DESCRIPTOR.index -> builder.ipv6InternetAccessEnabled = deserializeBoolean()
                MODIFICATIONTIME_DESCRIPTOR.index -> builder.modificationTime = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPOSTARN_DESCRIPTOR.index -> builder.outpostArn = deserializeString()
                PREFERREDINSTANCETYPE_DESCRIPTOR.index -> builder.preferredInstanceType = deserializeString()
                // The nested list is read through the outer deserializer with its own element
                // loop. An empty JSON array yields an empty list, and the finished list replaces
                // builder.protocols as a whole.
                PROTOCOLS_DESCRIPTOR.index -> builder.protocols = (deserializer.deserializeList(PROTOCOLS_DESCRIPTOR) {
                    val col0 = mutableListOf<Protocol>()
                    while (hasNextElement()) {
                        // A null array element aborts the whole endpoint read with a
                        // DeserializationException rather than being dropped, so one bad element
                        // fails the entire response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Protocols'.")
                        val el0 = deserializeString().let { Protocol.fromValue(it) }
                        col0.add(el0)
                    }
                    col0
                })
                RESOLVERENDPOINTTYPE_DESCRIPTOR.index -> builder.resolverEndpointType = deserializeString().let { ResolverEndpointType.fromValue(it) }
                RNIENHANCEDMETRICSENABLED_DESCRIPTOR.index -> builder.rniEnhancedMetricsEnabled = deserializeBoolean()
                // This works like the protocols list, but the elements are kept as raw strings
                // with no enum conversion.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = (deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // As with protocols, a null element throws instead of being skipped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                })
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ResolverEndpointStatus.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                TARGETNAMESERVERMETRICSENABLED_DESCRIPTOR.index -> builder.targetNameServerMetricsEnabled = deserializeBoolean()
                // The labelled break leaves the enclosing while loop, not just the when. Any other
                // index is consumed by skipValue, so unknown members do not stall the reader.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the struct has been fully read, so it sees every value
    // assigned above before build creates the immutable ResolverEndpoint.
    builder.correctErrors()
    return builder.build()
}
