/*
 * Holds the result of listing resolver DNSSEC configs, a nullable nextToken and a nullable list of
 * ResolverDnssecConfig. Only this module builds it, since the Builder constructor and build are
 * internal.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListResolverDnssecConfigs.
 */
public class ListResolverDnssecConfigsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Holds the same list reference the builder held.
     */
    public val resolverDnssecConfigs: List<ResolverDnssecConfig>? = builder.resolverDnssecConfigs

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var resolverDnssecConfigs: List<ResolverDnssecConfig>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResolverDnssecConfigsResponse = ListResolverDnssecConfigsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
