package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.IpAddressRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes an IpAddressRequest as a JSON object with members "SubnetId", "Ip" and "Ipv6".
 */
internal fun serializeIpAddressRequestDocument(serializer: Serializer, input: IpAddressRequest) {
    val ipDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ip"))
    val ipv6Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ipv6"))
    val subnetIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetId"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(ipDescriptor)
        field(ipv6Descriptor)
        field(subnetIdDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // SubnetId is written unconditionally, while Ip and Ipv6 are written only when non-null,
        // so a null address is omitted rather than sent as null. Members are emitted in this call
        // order, not descriptor order.
        field(subnetIdDescriptor, input.subnetId)
        input.ip?.let { field(ipDescriptor, it) }
        input.ipv6?.let { field(ipv6Descriptor, it) }
    }
}
