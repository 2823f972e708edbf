/*
 * Builds a ResolverDnssecConfig from one JSON object, read from a Deserializer that the caller has
 * positioned at it. Id, OwnerId and ResourceId are copied as strings. ValidationStatus is read as
 * a string and converted to ResolverDnssecValidationStatus. correctErrors then build yield the
 * returned value.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ResolverDnssecConfig
import aws.sdk.kotlin.services.route53resolver.model.ResolverDnssecValidationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerId"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
/**
 * Declared as an Enum, but the loop reads it with deserializeString and converts it afterwards.
 */
private val VALIDATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ValidationStatus"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ID_DESCRIPTOR)
    field(OWNERID_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(VALIDATIONSTATUS_DESCRIPTOR)
}

/**
 * Reads one ResolverDnssecConfig object. Unknown members are skipped, and absent members stay unset.
 */
internal fun deserializeResolverDnssecConfigDocument(deserializer: Deserializer): ResolverDnssecConfig {
    val builder = ResolverDnssecConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys arrive in body order, not descriptor order; each is routed by its index, and a
            // repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                // fromValue turns the wire string into the model type before it is stored on the
                // builder.
                VALIDATIONSTATUS_DESCRIPTOR.index -> builder.validationStatus = ResolverDnssecValidationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends, so it sees the final set of assigned members.
    builder.correctErrors()
    return builder.build()
}
