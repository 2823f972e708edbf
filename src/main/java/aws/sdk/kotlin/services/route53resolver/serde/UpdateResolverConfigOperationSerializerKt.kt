/*
 * Writes an UpdateResolverConfigRequest as the JSON object used for the request body, with one
 * field descriptor per request property.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverConfigRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AUTODEFINEDREVERSEFLAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AutodefinedReverseFlag"))

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTODEFINEDREVERSEFLAG_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
}

internal fun serializeUpdateResolverConfigOperationBody(context: ExecutionContext, input: UpdateResolverConfigRequest): ByteArray {
    val serializer = JsonSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so only set fields appear; for example, a resourceId of
        // "abc" with no flag gives {"ResourceId":"abc"}. The enum is written from its value
        // string.
        input.autodefinedReverseFlag?.let { field(AUTODEFINEDREVERSEFLAG_DESCRIPTOR, it.value) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
    }

    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
