/*
 * Encodes a GetResolverRuleAssociationRequest as a one-field JSON object keyed
 * ResolverRuleAssociationId, using a descriptor that is built once and reused for every request.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverRuleAssociationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOLVERRULEASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverRuleAssociationId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERRULEASSOCIATIONID_DESCRIPTOR)
}

internal fun serializeGetResolverRuleAssociationOperationBody(context: ExecutionContext, input: GetResolverRuleAssociationRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id leaves the key out, so the object has no keys. An id of abc gives
        // {"ResolverRuleAssociationId":"abc"}.
        input.resolverRuleAssociationId?.also { field(RESOLVERRULEASSOCIATIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
