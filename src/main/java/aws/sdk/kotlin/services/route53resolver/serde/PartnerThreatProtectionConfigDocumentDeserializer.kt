/*
 * Reads one JSON object into a PartnerThreatProtectionConfig, taking only the Partner key as a
 * string. Every other key is skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.PartnerThreatProtectionConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val PARTNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Partner"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(PARTNER_DESCRIPTOR)
}

internal fun deserializePartnerThreatProtectionConfigDocument(deserializer: Deserializer): PartnerThreatProtectionConfig {
    val builder = PartnerThreatProtectionConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If Partner never appears, this branch never runs and builder.partner keeps its
                // initial state until correctErrors.
                PARTNER_DESCRIPTOR.index -> builder.partner = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the whole object has been consumed, so the deserializer is left just past the
    // object for the caller.
    builder.correctErrors()
    return builder.build()
}
