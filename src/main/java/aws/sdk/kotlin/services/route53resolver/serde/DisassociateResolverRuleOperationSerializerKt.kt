/*
 * Encodes a DisassociateResolverRuleRequest as a JSON object with the keys ResolverRuleId and
 * VPCId. The resulting bytes are what the request serializer puts in the HTTP body.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDisassociateResolverRuleOperationBody(context: ExecutionContext, input: DisassociateResolverRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null fields are left out of the object rather than written as null. If both are null, the
    // result is the empty object {}.
    input.resolverRuleId?.let { obj.field(RESOLVERRULEID_DESCRIPTOR, it) }
    input.vpcId?.let { obj.field(VPCID_DESCRIPTOR, it) }
    obj.endStruct()
    return serializer.toByteArray()
}

private val RESOLVERRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverRuleId"))

private val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VPCId"))

/**
 * Keys are written in the order of the obj.field calls above.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERRULEID_DESCRIPTOR)
    field(VPCID_DESCRIPTOR)
}
