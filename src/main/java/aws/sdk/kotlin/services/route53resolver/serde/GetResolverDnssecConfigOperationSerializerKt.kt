/*
 * Builds the JSON body of a get-resolver-DNSSEC-config request: one object with the resource id,
 * written by a fresh JsonSerializer whose bytes are returned.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverDnssecConfigRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOURCEID_DESCRIPTOR)
}

internal fun serializeGetResolverDnssecConfigOperationBody(context: ExecutionContext, input: GetResolverDnssecConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    // An id of "r1" gives {"ResourceId":"r1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceId is left out of the body rather than written as JSON null.
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
    }
    // The serializer lives only inside this call, so the returned array is the complete body for
    // this one request.
    return serializer.toByteArray()
}
