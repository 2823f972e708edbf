/*
 * Writes a DnsThreatProtectionRuleTypeConfig as a structure with the keys Value and
 * ConfidenceThreshold, the same two keys the matching deserializer reads.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DnsThreatProtectionRuleTypeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeDnsThreatProtectionRuleTypeConfigDocument(serializer: Serializer, input: DnsThreatProtectionRuleTypeConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are written without null checks. Value comes first, so the output key order
        // is Value then ConfidenceThreshold, even though the descriptor lists ConfidenceThreshold
        // first.
        field(VALUE_DESCRIPTOR, input.value)
        // The enum is written through its value string.
        field(CONFIDENCETHRESHOLD_DESCRIPTOR, input.confidenceThreshold.value)
    }
}

private val CONFIDENCETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ConfidenceThreshold"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONFIDENCETHRESHOLD_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}
