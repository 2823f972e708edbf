/*
 * Carries the resolver rule identifier and the VPC identifier that together name the association
 * to remove. The companion invoke runs the caller's block on a new Builder and builds the request.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of DisassociateResolverRule.
 */
public class DisassociateResolverRuleRequest private constructor(builder: Builder) {
    public val resolverRuleId: String? = builder.resolverRuleId
    /**
     * Null unless the block sets it; no check pairs it with resolverRuleId.
     */
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateResolverRuleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverRuleId: String? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateResolverRuleRequest = DisassociateResolverRuleRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
