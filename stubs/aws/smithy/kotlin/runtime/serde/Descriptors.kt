// Stand-in for the descriptor part of aws.smithy.kotlin.runtime.serde: SerialKind, FieldTrait,
// SdkFieldDescriptor, SdkObjectDescriptor and DeserializationException.
package aws.smithy.kotlin.runtime.serde

/**
 * The real enum also has Long, Map, Timestamp and more kinds.
 */
enum class SerialKind { String, Integer, Boolean, Enum, Struct, List }

interface FieldTrait

class SdkFieldDescriptor(kind: SerialKind, vararg traits: FieldTrait) {
    val traits: List<FieldTrait> = traits.toList()

    /** Position in the enclosing object descriptor, set when it is registered there. */
    var index: Int = -1
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        /** Registers the descriptor and numbers it 0, 1, 2… in call order. */
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)

        operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

class DeserializationException(message: String) : RuntimeException(message)
