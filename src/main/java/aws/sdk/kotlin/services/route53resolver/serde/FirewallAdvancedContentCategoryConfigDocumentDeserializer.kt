/*
 * Reads a JSON object into a FirewallAdvancedContentCategoryConfig. It walks the object's members
 * using the field descriptors, fills a builder, and then calls correctErrors before build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallAdvancedContentCategoryConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Category"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CATEGORY_DESCRIPTOR)
}

internal fun deserializeFirewallAdvancedContentCategoryConfigDocument(deserializer: Deserializer): FirewallAdvancedContentCategoryConfig {
    val builder = FirewallAdvancedContentCategoryConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Members whose
        // names match no descriptor, such as an unexpected key, are passed over with skipValue so
        // they do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CATEGORY_DESCRIPTOR.index -> builder.apply { category = deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
