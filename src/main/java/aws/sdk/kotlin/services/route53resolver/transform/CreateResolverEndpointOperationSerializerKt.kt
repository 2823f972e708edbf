/*
 * Turns a CreateResolverEndpointRequest into the bytes of its JSON request body. Each member gets
 * a field descriptor that gives its JSON key and kind, and the descriptors are collected into one
 * object descriptor. serializeStruct then writes every member that is set. Nested shapes (IP
 * address requests and tags) are written through their own document serializers from the serde
 * package. Enums, both single and in lists, are written as their value strings.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverEndpointRequest
import aws.sdk.kotlin.services.route53resolver.serde.serializeIpAddressRequestDocument
import aws.sdk.kotlin.services.route53resolver.serde.serializeTagDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object; null members are left out, an empty list is written as [].
 */
internal fun serializeCreateResolverEndpointOperationBody(context: ExecutionContext, input: CreateResolverEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are local, so they are rebuilt on every call. Their JSON names are the
    // keys the service receives, so renaming one changes the wire format.
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val DIRECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Direction"))
    val IPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IpAddresses"))
    val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostArn"))
    val PREFERREDINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredInstanceType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val RESOLVERENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResolverEndpointType"))
    val PROTOCOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Protocols"))
    val RNIENHANCEDMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RniEnhancedMetricsEnabled"))
    val TARGETNAMESERVERMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TargetNameServerMetricsEnabled"))
    val DNS64ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Dns64Enabled"))
    val IPV6INTERNETACCESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Ipv6InternetAccessEnabled"))
    // Collects every field descriptor into the object descriptor that serializeStruct is given.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATORREQUESTID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(DIRECTION_DESCRIPTOR)
        field(IPADDRESSES_DESCRIPTOR)
        field(OUTPOSTARN_DESCRIPTOR)
        field(PREFERREDINSTANCETYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(RESOLVERENDPOINTTYPE_DESCRIPTOR)
        field(PROTOCOLS_DESCRIPTOR)
        field(RNIENHANCEDMETRICSENABLED_DESCRIPTOR)
        field(TARGETNAMESERVERMETRICSENABLED_DESCRIPTOR)
        field(DNS64ENABLED_DESCRIPTOR)
        field(IPV6INTERNETACCESSENABLED_DESCRIPTOR)
    }

    // Keys are written in the order of the calls below. For example, a request with only name and
    // direction set comes out as {"Name":…,"Direction":…}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.creatorRequestId?.let { field(CREATORREQUESTID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Each security group id is written as a plain JSON string inside the array.
        input.securityGroupIds?.let {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // Direction is an enum, so its value string is written and not its Kotlin name.
        input.direction?.let { field(DIRECTION_DESCRIPTOR, it.value) }
        input.ipAddresses?.let {
            listField(IPADDRESSES_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs each element with serializeIpAddressRequestDocument,
                    // so the list writer can emit it as a nested JSON object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeIpAddressRequestDocument))
                }
            }
        }
        input.outpostArn?.let { field(OUTPOSTARN_DESCRIPTOR, it) }
        input.preferredInstanceType?.let { field(PREFERREDINSTANCETYPE_DESCRIPTOR, it) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Tags are written the same way as IP addresses, each one as a nested object
                    // through serializeTagDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.resolverEndpointType?.let { field(RESOLVERENDPOINTTYPE_DESCRIPTOR, it.value) }
        // Protocols is a list of enums, so each element is written as its value string.
        input.protocols?.let {
            listField(PROTOCOLS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
        // A Boolean flag is written whenever it is non-null. An explicit false is therefore sent,
        // while an unset flag is left out.
        input.rniEnhancedMetricsEnabled?.let { field(RNIENHANCEDMETRICSENABLED_DESCRIPTOR, it) }
        input.targetNameServerMetricsEnabled?.let { field(TARGETNAMESERVERMETRICSENABLED_DESCRIPTOR, it) }
        input.dns64Enabled?.let { field(DNS64ENABLED_DESCRIPTOR, it) }
        input.ipv6InternetAccessEnabled?.let { field(IPV6INTERNETACCESSENABLED_DESCRIPTOR, it) }
    }
    // The returned bytes hold the single JSON object that serializeStruct wrote.
    return serializer.toByteArray()
}
