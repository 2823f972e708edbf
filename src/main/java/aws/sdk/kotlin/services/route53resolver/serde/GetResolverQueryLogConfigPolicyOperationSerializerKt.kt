/*
 * Encodes a GetResolverQueryLogConfigPolicyRequest as a JSON object holding only its Arn member.
 * It uses a field descriptor inside an object descriptor and a JsonSerializer that returns the
 * bytes.
 */
@file:JvmName("GetResolverQueryLogConfigPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
}

internal fun serializeGetResolverQueryLogConfigPolicyOperationBody(context: ExecutionContext, input: GetResolverQueryLogConfigPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null arn nothing is written for the member, so the output is an object with no
        // members instead of one holding JSON null.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
