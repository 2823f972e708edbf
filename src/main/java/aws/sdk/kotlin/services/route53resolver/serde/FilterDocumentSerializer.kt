/*
 * Writes a Filter as a JSON object whose Name and Values members appear only when the matching
 * property is non-null. Values becomes a JSON array of strings in list order.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.Filter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))

private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

internal fun serializeFilterDocument(serializer: Serializer, input: Filter) {
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // A non-null but empty values list still writes an empty Values array, while a null
            // list leaves the Values key out entirely.
            input.values?.let { listField(VALUES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        }.endStruct()
}
