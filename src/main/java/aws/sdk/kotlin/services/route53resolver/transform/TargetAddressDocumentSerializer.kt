/*
 * Writes a TargetAddress as a JSON object into a serializer supplied by the caller, for use as an
 * element in TargetIps arrays. It writes only the members that are set. The port is written as a
 * number, the protocol as its enum value string and the rest as strings. The descriptors are built
 * once at file level.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.TargetAddress
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ip"))
private val IPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ipv6"))
/**
 * Port uses the Integer kind, so a target with port 53 writes "Port":53 and not a string.
 */
private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Protocol"))
private val SERVERNAMEINDICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerNameIndication"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IP_DESCRIPTOR)
    field(IPV6_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
    field(SERVERNAMEINDICATION_DESCRIPTOR)
}

internal fun serializeTargetAddressDocument(serializer: Serializer, input: TargetAddress) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.ip?.let { field(IP_DESCRIPTOR, it) }
        input.ipv6?.let { field(IPV6_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        // Protocol is an enum, so the value string goes on the wire and not the Kotlin name.
        input.protocol?.let { field(PROTOCOL_DESCRIPTOR, it.value) }
        input.serverNameIndication?.let { field(SERVERNAMEINDICATION_DESCRIPTOR, it) }
    }
}
