// Stand-in for the writing part of aws.smithy.kotlin.runtime.serde: Serializer, its struct and
// list writers, SdkSerializable, SerializeFn and the serializeStruct, field and
// asSdkSerializable functions.
package aws.smithy.kotlin.runtime.serde

typealias SerializeFn<T> = (serializer: Serializer, input: T) -> Unit

interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

/**
 * Only structs here; the real Serializer also begins lists and maps and writes primitives.
 */
interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
    fun toByteArray(): ByteArray
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Writes the member's name, then its value through [serializeFn] on the same writer. */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: SerializeFn<T>) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

fun <T> asSdkSerializable(input: T, serializeFn: SerializeFn<T>): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, input)
}

@JvmName("asSdkSerializableReceiver")
fun <T> T.asSdkSerializable(serializeFn: SerializeFn<T>): SdkSerializable = asSdkSerializable(this, serializeFn)
