/*
 * Reads an IpAddressResponse from a JSON object by walking its keys one at a time and writing each
 * recognized value into a builder. The eight descriptors name the JSON keys, and OBJ_DESCRIPTOR
 * groups them so the struct reader can map a key to a descriptor index. After the object ends, the
 * builder is passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.IpAddressResponse
import aws.sdk.kotlin.services.route53resolver.model.IpAddressStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
private val IP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ip"))
private val IPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpId"))
private val IPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ipv6"))
private val MODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModificationTime"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
private val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATIONTIME_DESCRIPTOR)
    field(IP_DESCRIPTOR)
    field(IPID_DESCRIPTOR)
    field(IPV6_DESCRIPTOR)
    field(MODIFICATIONTIME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(SUBNETID_DESCRIPTOR)
}

fun deserializeIpAddressResponseDocument(deserializer: Deserializer): IpAddressResponse {
    val builder = IpAddressResponse.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order and each one is optional, so a key missing from the JSON
        // leaves its builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                IP_DESCRIPTOR.index -> builder.ip = deserializeString()
                IPID_DESCRIPTOR.index -> builder.ipId = deserializeString()
                IPV6_DESCRIPTOR.index -> builder.ipv6 = deserializeString()
                MODIFICATIONTIME_DESCRIPTOR.index -> builder.modificationTime = deserializeString()
                // Status arrives as a plain string and is turned into an IpAddressStatus by
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = IpAddressStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                SUBNETID_DESCRIPTOR.index -> builder.subnetId = deserializeString()
                // A null from findNextFieldIndex marks the end of the object and is the only way
                // out of this loop. A key with no matching descriptor goes to skipValue, which
                // consumes its value so reading can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
