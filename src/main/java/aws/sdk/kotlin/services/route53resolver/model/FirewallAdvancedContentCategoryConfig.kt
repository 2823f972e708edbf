/*
 * Holds one required category string. The private constructor throws IllegalArgumentException
 * through requireNotNull when the builder's category is null. Calling correctErrors before build
 * puts an empty string there to avoid that. equals and hashCode both depend on category alone, and
 * toString prints it.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class FirewallAdvancedContentCategoryConfig private constructor(builder: Builder) {
    public val category: String = requireNotNull(builder.category) { "A non-null value must be provided for category" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FirewallAdvancedContentCategoryConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FirewallAdvancedContentCategoryConfig(")
        append("category=$category")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equal categories give equal hashes, matching equals below.
        return category.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison rejects other types before the cast.
        if (other == null || this::class != other::class) return false

        other as FirewallAdvancedContentCategoryConfig

        if (category != other.category) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var category: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FirewallAdvancedContentCategoryConfig = FirewallAdvancedContentCategoryConfig(this)

        // Fills a default into each required member the response left out.
        internal fun correctErrors(): Builder {
            // Runs only when category is null; a value already set, even an empty one, is kept.
            if (category == null) category = ""
            return this
        }
    }
}
