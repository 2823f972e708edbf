/*
 * Holds the paging fields and an optional list of Filter for a request that lists resolver DNSSEC
 * configs. Callers build it through the companion invoke, and unset fields stay null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListResolverDnssecConfigs.
 */
public class ListResolverDnssecConfigsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * Stored by reference, so changing a mutable list after build also changes what this property
     * shows.
     */
    public val filters: List<Filter>? = builder.filters

    public companion object {
        /**
         * Applies block to a new Builder, then copies its three vars into this object.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListResolverDnssecConfigsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var filters: List<Filter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResolverDnssecConfigsRequest = ListResolverDnssecConfigsRequest(this)

        /**
         * All three members are nullable, so there is nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
