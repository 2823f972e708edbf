/*
 * Parses a JSON error body into a caller-supplied ResourceExistsException builder, setting message
 * and resourceType. A JsonDeserializer wraps the raw bytes, and the struct loop matches the
 * Message and ResourceType keys by descriptor index. It skips any other key and stops when no key
 * remains. The builder is not built here, so correctErrors and build stay with the caller.
 */
@file:JvmName("ResourceExistsExceptionDeserializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ResourceExistsException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun deserializeResourceExistsExceptionError(builder: ResourceExistsException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Repeated keys overwrite earlier values, so the last ResourceType in the body is
                // kept.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
