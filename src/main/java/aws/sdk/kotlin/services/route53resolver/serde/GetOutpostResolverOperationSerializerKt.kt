/*
 * Writes a GetOutpostResolverRequest as a JSON object whose only possible member is "Id", taken
 * from the request's id property, and returns the encoded bytes for the operation serializer to
 * send as the request body.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetOutpostResolverRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ID_DESCRIPTOR)
}

internal fun serializeGetOutpostResolverOperationBody(context: ExecutionContext, input: GetOutpostResolverRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When id is null the member is left out instead of written as null.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
