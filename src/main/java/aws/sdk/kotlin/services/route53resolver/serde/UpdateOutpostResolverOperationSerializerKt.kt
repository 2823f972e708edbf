/*
 * Writes an UpdateOutpostResolverRequest as a JSON object with up to four keys: Id, InstanceCount,
 * Name and PreferredInstanceType. The descriptors are built once and shared by every call, and the
 * resulting bytes become the request body.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateOutpostResolverRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val PREFERREDINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredInstanceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ID_DESCRIPTOR)
    field(INSTANCECOUNT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PREFERREDINSTANCETYPE_DESCRIPTOR)
    
}

internal fun serializeUpdateOutpostResolverOperationBody(context: ExecutionContext, input: UpdateOutpostResolverRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as null. For example, id "r-1"
        // and instanceCount 4 with the other two null yield an object with only Id and
        // InstanceCount.
        input.id?.also { field(ID_DESCRIPTOR, it) }
        input.instanceCount?.also { field(INSTANCECOUNT_DESCRIPTOR, it) }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        input.preferredInstanceType?.also { field(PREFERREDINSTANCETYPE_DESCRIPTOR, it) }
        
    }

    return serializer.toByteArray()
}
