/*
 * Writes a PartnerThreatProtectionConfig into the receiver Serializer as one JSON object. It opens
 * a struct with OBJ_DESCRIPTOR, writes its field and closes the struct.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.PartnerThreatProtectionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val PARTNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Partner"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(PARTNER_DESCRIPTOR)
}

/**
 * Writes an object whose only key is Partner, which is required and always written.
 */
internal fun Serializer.serializePartnerThreatProtectionConfigDocument(input: PartnerThreatProtectionConfig) {
    // beginStruct and endStruct must pair up; leaving out endStruct would leave the object open
    // for whatever the caller writes next.
    val objStruct = beginStruct(OBJ_DESCRIPTOR)
    objStruct.field(PARTNER_DESCRIPTOR, input.partner)
    objStruct.endStruct()
}
