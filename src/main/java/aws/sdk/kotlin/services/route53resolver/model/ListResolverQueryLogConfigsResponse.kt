/*
 * Holds one page of resolver query log configs with two counts: a nullable nextToken, totalCount,
 * totalFilteredCount and a nullable list. The Builder constructor and build are internal, so only
 * this module creates it.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListResolverQueryLogConfigs.
 */
public class ListResolverQueryLogConfigsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Both counts are independent nullable Ints; nothing here ties totalFilteredCount to
     * totalCount or to the list size.
     */
    public val totalCount: Int? = builder.totalCount
    public val totalFilteredCount: Int? = builder.totalFilteredCount
    public val resolverQueryLogConfigs: List<ResolverQueryLogConfig>? = builder.resolverQueryLogConfigs

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var totalCount: Int? = null
        public var totalFilteredCount: Int? = null
        public var resolverQueryLogConfigs: List<ResolverQueryLogConfig>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResolverQueryLogConfigsResponse = ListResolverQueryLogConfigsResponse(this)

        /**
         * All four members are nullable, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
