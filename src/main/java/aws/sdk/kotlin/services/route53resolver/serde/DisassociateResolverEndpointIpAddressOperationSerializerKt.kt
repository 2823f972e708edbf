/*
 * Turns a request to disassociate an IP address from a resolver endpoint into a JSON object body.
 * The two field descriptors give each member's JSON key and kind, and the object descriptor groups
 * them. The function writes each non-null member and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverEndpointIpAddressRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IpAddress"))
private val RESOLVERENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverEndpointId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IPADDRESS_DESCRIPTOR)
    field(RESOLVERENDPOINTID_DESCRIPTOR)
}

internal fun serializeDisassociateResolverEndpointIpAddressOperationBody(context: ExecutionContext, input: DisassociateResolverEndpointIpAddressRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object rather than written as JSON null. The nested
        // address is written by serializeIpAddressUpdateDocument under the IpAddress key.
        input.ipAddress?.let { field(IPADDRESS_DESCRIPTOR, it, ::serializeIpAddressUpdateDocument) }
        input.resolverEndpointId?.let { field(RESOLVERENDPOINTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
