/*
 * Writes an IpAddressUpdate as a JSON object using the four key descriptors grouped in
 * OBJ_DESCRIPTOR. Every property is optional here, so a null leaves its key out instead of writing
 * a JSON null, and an update with all four null yields an empty object.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.IpAddressUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ip"))
private val IPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpId"))
private val IPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ipv6"))
private val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IP_DESCRIPTOR)
    field(IPID_DESCRIPTOR)
    field(IPV6_DESCRIPTOR)
    field(SUBNETID_DESCRIPTOR)
}

fun serializeIpAddressUpdateDocument(serializer: Serializer, input: IpAddressUpdate) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in this order, starting with ipId, which is not the order in which the
        // descriptors are registered.
        input.ipId?.let { field(IPID_DESCRIPTOR, it) }
        input.subnetId?.let { field(SUBNETID_DESCRIPTOR, it) }
        input.ip?.let { field(IP_DESCRIPTOR, it) }
        input.ipv6?.let { field(IPV6_DESCRIPTOR, it) }
    }
}
