/*
 * Writes a ResolverRuleConfig as a nested JSON object: its name, its endpoint id and an array of
 * target addresses, each omitted when null. The descriptors are file-level private values, built
 * once and shared by every call.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val RESOLVERENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverEndpointId"))
private val TARGETIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetIps"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(RESOLVERENDPOINTID_DESCRIPTOR)
    field(TARGETIPS_DESCRIPTOR)
}

/**
 * Writes into the serializer it is given instead of returning bytes, so a caller can place this
 * object inside a larger document.
 */
internal fun serializeResolverRuleConfigDocument(serializer: Serializer, input: ResolverRuleConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.resolverEndpointId?.let { field(RESOLVERENDPOINTID_DESCRIPTOR, it) }
        input.targetIps?.let {
            listField(TARGETIPS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each target is written through serializeTargetAddressDocument in this
                    // package, so the rule config and the create-rule body use the same target
                    // format.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetAddressDocument))
                }
            }
        }
    }
}
