/*
 * Holds paging, filter and sort fields for a request that lists resolver query log config
 * associations. Callers build it through the companion invoke, and every unset field stays null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListResolverQueryLogConfigAssociations.
 */
public class ListResolverQueryLogConfigAssociationsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val filters: List<Filter>? = builder.filters
    /**
     * Any string is accepted here, while sortOrder is limited to the SortOrder type; neither is
     * checked against the other.
     */
    public val sortBy: String? = builder.sortBy
    public val sortOrder: SortOrder? = builder.sortOrder

    public companion object {
        /**
         * Runs block on a fresh Builder and builds; no field is validated, so sortOrder can be set
         * without sortBy.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListResolverQueryLogConfigAssociationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var filters: List<Filter>? = null
        public var sortBy: String? = null
        public var sortOrder: SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResolverQueryLogConfigAssociationsRequest = ListResolverQueryLogConfigAssociationsRequest(this)

        /**
         * Returns the builder unchanged, because all five members are nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
