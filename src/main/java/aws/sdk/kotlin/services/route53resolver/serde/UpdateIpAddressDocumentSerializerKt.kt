/*
 * Writes an UpdateIpAddress as a JSON struct with the keys IpId and Ipv6; the field descriptors
 * and the object descriptor listing them are built once when the file loads and are shared by
 * every call.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateIpAddress
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpId"))
private val IPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ipv6"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IPID_DESCRIPTOR)
    field(IPV6_DESCRIPTOR)
}

internal fun serializeUpdateIpAddressDocument(serializer: Serializer, input: UpdateIpAddress) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are emitted in this order, IpId first and then Ipv6.
        field(IPID_DESCRIPTOR, input.ipId)
        field(IPV6_DESCRIPTOR, input.ipv6)
    }
}
