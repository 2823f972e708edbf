package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.IpAddressRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ip"))
private val IPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ipv6"))
private val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IP_DESCRIPTOR)
    field(IPV6_DESCRIPTOR)
    field(SUBNETID_DESCRIPTOR)
}

/**
 * subnetId is required, so it is always written. A null ip or ipv6 leaves its key out of the JSON
 * entirely, rather than writing a null.
 */
fun serializeIpAddressRequestDocument(serializer: Serializer, input: IpAddressRequest) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SUBNETID_DESCRIPTOR, input.subnetId)
        input.ip?.let { field(IP_DESCRIPTOR, it) }
        input.ipv6?.let { field(IPV6_DESCRIPTOR, it) }
    }
}
