/*
 * Holds a required key and value pair. Callers fill a Builder inside the invoke block, and build()
 * passes it to the constructor, which throws IllegalArgumentException naming the member if either
 * is still null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class Tag private constructor(builder: Builder) {
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        /**
         * Example: Tag { key = "env" } fails inside build() because value stays null and
         * requireNotNull rejects it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        // Fills a default into each required member the response left out.
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
