/*
 * Writes a FirewallAdvancedContentCategoryConfig as a JSON object with a single Category member,
 * opened with beginStruct and closed with endStruct.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallAdvancedContentCategoryConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Category"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CATEGORY_DESCRIPTOR)
}

internal fun serializeFirewallAdvancedContentCategoryConfigDocument(serializer: Serializer, input: FirewallAdvancedContentCategoryConfig) {
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Unlike the Filter serializer, there is no let guard here, so category is passed
            // straight to field.
            field(CATEGORY_DESCRIPTOR, input.category)
        }.endStruct()
}
