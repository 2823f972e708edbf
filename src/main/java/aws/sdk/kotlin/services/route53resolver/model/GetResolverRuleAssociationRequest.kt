/*
 * Wraps one optional resolverRuleAssociationId. A caller passes a block to the companion invoke,
 * which runs it on a fresh Builder through apply. build then feeds that Builder to the private
 * constructor, the only place the field is assigned.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetResolverRuleAssociation.
 */
public class GetResolverRuleAssociationRequest private constructor(builder: Builder) {
    public val resolverRuleAssociationId: String? = builder.resolverRuleAssociationId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetResolverRuleAssociationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverRuleAssociationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverRuleAssociationRequest = GetResolverRuleAssociationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
