/*
 * Holds the three inputs of AssociateResolverRule as nullable read-only fields taken from a
 * Builder. Build does no null check, so a request with every field null still builds.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of AssociateResolverRule.
 */
public class AssociateResolverRuleRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val resolverRuleId: String? = builder.resolverRuleId
    public val vpcId: String? = builder.vpcId

    public companion object {
        /**
         * Entry point for callers: it builds from a block, so { vpcId = "v" } gives a request
         * whose name and resolverRuleId are null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateResolverRuleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var resolverRuleId: String? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociateResolverRuleRequest = AssociateResolverRuleRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
