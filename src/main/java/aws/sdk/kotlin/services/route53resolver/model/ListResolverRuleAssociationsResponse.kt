/*
 * Holds the result of listing resolver rule associations: a nullable nextToken, a nullable
 * maxResults and a nullable list of ResolverRuleAssociation. The Builder constructor and build are
 * internal, so only code inside this module constructs it.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListResolverRuleAssociations.
 */
public class ListResolverRuleAssociationsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val maxResults: Int? = builder.maxResults
    /**
     * The list is the builder's own reference, not a copy.
     */
    public val resolverRuleAssociations: List<ResolverRuleAssociation>? = builder.resolverRuleAssociations

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var maxResults: Int? = null
        public var resolverRuleAssociations: List<ResolverRuleAssociation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResolverRuleAssociationsResponse = ListResolverRuleAssociationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
