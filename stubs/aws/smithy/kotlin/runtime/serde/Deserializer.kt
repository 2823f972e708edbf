// Stand-in for the reading part of aws.smithy.kotlin.runtime.serde: Deserializer, its field and
// element iterators, PrimitiveDeserializer and the deserializeStruct/deserializeList extensions.
package aws.smithy.kotlin.runtime.serde

/**
 * The real interface also reads Long, Double and more.
 */
interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeBoolean(): Boolean
    fun deserializeNull(): Nothing?
}

/**
 * No deserializeMap here, unlike the real one.
 */
interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    fun deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit) {
        deserializeStruct(descriptor).block()
    }

    /** Returns the block's value. */
    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor).block()

    interface FieldIterator : PrimitiveDeserializer, Deserializer {
        /**
         * The index of the next member's descriptor, an index no descriptor has for an unknown
         * member (skip it with [skipValue]), or null at the end of the object.
         */
        fun findNextFieldIndex(): Int?
        fun skipValue()
    }

    interface ElementIterator : PrimitiveDeserializer {
        /** False at the end of the list. */
        fun hasNextElement(): Boolean
        /** False when the next element is null; deserializeNull consumes it. */
        fun nextHasValue(): Boolean
    }
}

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> Unit) {
    deserializeStruct(descriptor).block()
}

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T = deserializeList(descriptor).block()
