/*
 * Encodes a GetFirewallConfigRequest as a JSON object for the request body. The descriptors below
 * map the resourceId property to the JSON key ResourceId. The operation serializer calls this
 * function once per request and wraps the returned bytes as the HTTP body.
 */
@file:JvmName("GetFirewallConfigOperationSerializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetFirewallConfigRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOURCEID_DESCRIPTOR)
}

internal fun serializeGetFirewallConfigOperationBody(context: ExecutionContext, input: GetFirewallConfigRequest): ByteArray {
    val serializer = JsonSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceId is left out entirely rather than written as null, so a request with no
        // id serializes to an empty JSON object.
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
