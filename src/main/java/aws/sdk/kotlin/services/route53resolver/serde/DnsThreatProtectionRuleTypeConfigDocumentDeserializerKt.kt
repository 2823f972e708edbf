/*
 * Reads a DnsThreatProtectionRuleTypeConfig from a structured document. Keys ConfidenceThreshold
 * and Value are matched by descriptor index, and any other key is skipped. Values go into a
 * builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ConfidenceThreshold
import aws.sdk.kotlin.services.route53resolver.model.DnsThreatProtectionRuleTypeConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDnsThreatProtectionRuleTypeConfigDocument(deserializer: Deserializer): DnsThreatProtectionRuleTypeConfig {
    val builder = DnsThreatProtectionRuleTypeConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a string and is turned into a ConfidenceThreshold through
                // fromValue.
                CONFIDENCETHRESHOLD_DESCRIPTOR.index -> builder.confidenceThreshold = ConfidenceThreshold.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, once every key has been read, so it sees the final set of fields. build
    // follows it.
    builder.correctErrors()
    return builder.build()
}

private val CONFIDENCETHRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ConfidenceThreshold"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONFIDENCETHRESHOLD_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}
