/*
 * Holds the result of listing resolver rules: a nullable nextToken, a nullable maxResults and a
 * nullable list of ResolverRule. The internal Builder constructor and build keep its construction
 * inside this module.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListResolverRules.
 */
public class ListResolverRulesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val maxResults: Int? = builder.maxResults
    /**
     * Shares the list reference held by the builder.
     */
    public val resolverRules: List<ResolverRule>? = builder.resolverRules

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var maxResults: Int? = null
        public var resolverRules: List<ResolverRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResolverRulesResponse = ListResolverRulesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
