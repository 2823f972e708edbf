/*
 * Encodes an AssociateResolverRuleRequest as a JSON object with up to three string keys: Name,
 * ResolverRuleId and VPCId. Each key is written only when its property is non-null, and the result
 * is returned as raw bytes for the request body.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.AssociateResolverRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val RESOLVERRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverRuleId"))
private val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VPCId"))
/**
 * Field order here matches the order the keys are written below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(RESOLVERRULEID_DESCRIPTOR)
    field(VPCID_DESCRIPTOR)
}

internal fun serializeAssociateResolverRuleOperationBody(context: ExecutionContext, input: AssociateResolverRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as JSON null; with name null the output
        // holds only ResolverRuleId and VPCId.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.resolverRuleId?.let { field(RESOLVERRULEID_DESCRIPTOR, it) }
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
