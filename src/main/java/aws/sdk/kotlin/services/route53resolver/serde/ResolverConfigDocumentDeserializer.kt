/*
 * Builds a ResolverConfig from one JSON object, read from a Deserializer that the caller has
 * positioned at that object. Three members are read as strings. AutodefinedReverse is read as a
 * string and converted to ResolverAutodefinedReverseStatus. correctErrors then build produce the
 * result.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ResolverAutodefinedReverseStatus
import aws.sdk.kotlin.services.route53resolver.model.ResolverConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
private val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerId"))
/**
 * The Enum kind only describes the field; the value itself is read with deserializeString and
 * converted in the loop.
 */
private val AUTODEFINEDREVERSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AutodefinedReverse"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ID_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(OWNERID_DESCRIPTOR)
    field(AUTODEFINEDREVERSE_DESCRIPTOR)
}

/**
 * Reads one ResolverConfig object. Unknown members are skipped, and absent members stay unset.
 */
internal fun deserializeResolverConfigDocument(deserializer: Deserializer): ResolverConfig {
    val builder = ResolverConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order, because each one is dispatched by the index that
            // findNextFieldIndex returns.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                // The raw string is handed to ResolverAutodefinedReverseStatus.fromValue, so the
                // builder holds the enum type rather than the wire text.
                AUTODEFINEDREVERSE_DESCRIPTOR.index -> builder.autodefinedReverse = ResolverAutodefinedReverseStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once, after the object's closing brace has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
