/*
 * Builds a TargetAddress from one JSON object read from a caller-positioned Deserializer. Ip, Ipv6
 * and ServerNameIndication are read as strings, Port as an integer, and Protocol as a string
 * converted with Protocol.fromValue. Other keys are skipped, and correctErrors then build yield
 * the result.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.Protocol
import aws.sdk.kotlin.services.route53resolver.model.TargetAddress
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val IP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ip"))
/**
 * Integer kind, matched by deserializeInt in the loop.
 */
private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
private val IPV6_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ipv6"))
/**
 * Enum kind on the descriptor, but read as a string and converted in the loop.
 */
private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Protocol"))
private val SERVERNAMEINDICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerNameIndication"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IP_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
    field(IPV6_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
    field(SERVERNAMEINDICATION_DESCRIPTOR)
}

internal fun deserializeTargetAddressDocument(deserializer: Deserializer): TargetAddress {
    val builder = TargetAddress.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both Ip and Ipv6 are read independently; an object may carry either one, both or
                // neither, and absent ones stay unset.
                IP_DESCRIPTOR.index -> builder.ip = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                IPV6_DESCRIPTOR.index -> builder.ipv6 = deserializeString()
                // The wire string is mapped to the Protocol type before being stored.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = Protocol.fromValue(deserializeString())
                SERVERNAMEINDICATION_DESCRIPTOR.index -> builder.serverNameIndication = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop has consumed the whole object.
    builder.correctErrors()
    return builder.build()
}
