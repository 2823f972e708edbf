/*
 * Writes a Tag as one JSON object holding Key and Value, through the Serializer passed in.
 * serializeStruct opens the object with OBJ_DESCRIPTOR and closes it after the block.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Key and Value are both required, so both are always written.
 */
internal fun serializeTagDocument(serializer: Serializer, input: Tag) {
    // The two fields are written in block order, so for example a tag with key "k" and value "v"
    // becomes an object with Key before Value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(KEY_DESCRIPTOR, input.key)
        field(VALUE_DESCRIPTOR, input.value)
    }
}
