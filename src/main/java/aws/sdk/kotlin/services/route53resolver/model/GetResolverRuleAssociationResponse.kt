/*
 * Holds one optional resolverRuleAssociation. The Builder's constructor and build carry
 * @PublishedApi, so public inline functions in this module can create instances, while outside
 * code can only read the field.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetResolverRuleAssociation.
 */
public class GetResolverRuleAssociationResponse private constructor(builder: Builder) {
    public val resolverRuleAssociation: ResolverRuleAssociation? = builder.resolverRuleAssociation

    @SdkDsl
    public class Builder {
        public var resolverRuleAssociation: ResolverRuleAssociation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverRuleAssociationResponse = GetResolverRuleAssociationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
