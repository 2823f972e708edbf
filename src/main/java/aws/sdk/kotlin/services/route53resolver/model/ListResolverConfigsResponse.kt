/*
 * Holds the result of listing resolver configs, a nullable nextToken and a nullable list of
 * ResolverConfig. The internal Builder constructor and build keep its construction inside this
 * module.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListResolverConfigs.
 */
public class ListResolverConfigsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Taken from the builder by reference, not copied.
     */
    public val resolverConfigs: List<ResolverConfig>? = builder.resolverConfigs

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var resolverConfigs: List<ResolverConfig>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResolverConfigsResponse = ListResolverConfigsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
