/*
 * Produces the JSON request body for UpdateFirewallConfig as bytes, with FirewallFailOpen and
 * ResourceId in one object. A request whose two members are both null yields an empty JSON object.
 * The context parameter is not read.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateFirewallConfigRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FIREWALLFAILOPEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FirewallFailOpen"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLFAILOPEN_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
}

/**
 * Null members are left out; the enum is written as its wire string.
 */
internal fun serializeUpdateFirewallConfigOperationBody(context: ExecutionContext, input: UpdateFirewallConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    // serializeStruct opens the object before the block and closes it after, so both fields land
    // inside one object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.firewallFailOpen?.let { field(FIREWALLFAILOPEN_DESCRIPTOR, it.value) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
    }
    // Called only after serializeStruct returns, so the bytes hold a closed object.
    return serializer.toByteArray()
}
