/*
 * Builds the JSON body of a get-resolver-rule request by writing the rule id into a new
 * JsonSerializer and returning its bytes.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOLVERRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverRuleId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERRULEID_DESCRIPTOR)
}

internal fun serializeGetResolverRuleOperationBody(context: ExecutionContext, input: GetResolverRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id leaves no key and the body is {}; id "rr1" gives {"ResolverRuleId":"rr1"}.
        input.resolverRuleId?.let { field(RESOLVERRULEID_DESCRIPTOR, it) }
    }
    // Returns the bytes of this call's serializer only, so requests never share output.
    return serializer.toByteArray()
}
