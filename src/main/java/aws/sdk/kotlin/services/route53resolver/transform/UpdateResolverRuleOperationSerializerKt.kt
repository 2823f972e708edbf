/*
 * Encodes an UpdateResolverRuleRequest as a JSON object with the keys Config and ResolverRuleId,
 * and returns the bytes used as the request body.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateResolverRuleOperationBody(context: ExecutionContext, input: UpdateResolverRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Config"))
    val RESOLVERRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverRuleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIG_DESCRIPTOR)
        field(RESOLVERRULEID_DESCRIPTOR)
    }

    // Null properties are left out rather than written as null. For example, a request with only
    // resolverRuleId set yields an object that holds just the ResolverRuleId key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested config object is written by serializeResolverRuleConfigDocument under the
        // Config key.
        input.config?.let { field(CONFIG_DESCRIPTOR, it, ::serializeResolverRuleConfigDocument) }
        input.resolverRuleId?.let { field(RESOLVERRULEID_DESCRIPTOR, it) }
    }

    // The bytes are taken only after serializeStruct returns, so the object is complete.
    return serializer.toByteArray()
}
