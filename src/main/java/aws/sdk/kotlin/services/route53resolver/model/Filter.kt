/*
 * Holds a filter name and a list of string values, both optional. The companion invoke applies the
 * caller's block to a new Builder and builds it, and correctErrors leaves both untouched.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class Filter private constructor(builder: Builder) {
    public val name: String? = builder.name
    /**
     * Null and an empty list stay distinct; a null list is not replaced.
     */
    public val values: List<String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Filter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Filter = Filter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
