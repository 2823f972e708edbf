/*
 * Turns an UpdateResolverDnssecConfigRequest into JSON bytes. Two field descriptors are registered
 * in one object descriptor, and the struct writer walks that descriptor.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverDnssecConfigRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))

private val VALIDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Validation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOURCEID_DESCRIPTOR)
    field(VALIDATION_DESCRIPTOR)
}

internal fun serializeUpdateResolverDnssecConfigOperationBody(context: ExecutionContext, input: UpdateResolverDnssecConfigRequest): ByteArray {
    // A new serializer is made for each call, so no writer state is shared between requests.
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so a request with resourceId "r-1" and no validation yields
        // {"ResourceId":"r-1"}.
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        // The enum is written as its value string, not as its Kotlin name.
        input.validation?.let { field(VALIDATION_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
