/*
 * Fills an InvalidParameterException builder from a JSON error body, reading the FieldName and
 * Message strings and skipping any other key; both descriptors are registered in OBJ_DESCRIPTOR so
 * findNextFieldIndex can match their JSON names.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.InvalidParameterException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FieldName"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIELDNAME_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidParameterExceptionError(builder: InvalidParameterException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // Keys may arrive in any order; for {"Message":"m","FieldName":"x"} both builder
            // fields are set, and an absent key leaves its field untouched.
            when (findNextFieldIndex()) {
                FIELDNAME_DESCRIPTOR.index -> builder.fieldName = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // This unlabeled break exits the while loop, not only the when branch.
                null -> break
                else -> skipValue()
            }
        }
    }
}
