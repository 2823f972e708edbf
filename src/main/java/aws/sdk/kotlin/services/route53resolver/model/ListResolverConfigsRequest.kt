/*
 * Holds only the two paging fields of a request that lists resolver configs. Callers build it
 * through the companion invoke, and either field left unset stays null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListResolverConfigs.
 */
public class ListResolverConfigsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Runs block on a fresh Builder, then builds; maxResults is passed on unchecked, so zero
         * or negative values are kept.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListResolverConfigsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResolverConfigsRequest = ListResolverConfigsRequest(this)

        /**
         * Both members are nullable, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
