/*
 * Holds the input of the resolver rule update: an optional resolverRuleId and an optional
 * ResolverRuleConfig, both taken from a Builder filled inside the invoke block.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateResolverRule.
 */
public class UpdateResolverRuleRequest private constructor(builder: Builder) {
    public val resolverRuleId: String? = builder.resolverRuleId
    public val config: ResolverRuleConfig? = builder.config

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateResolverRuleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverRuleId: String? = null
        public var config: ResolverRuleConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateResolverRuleRequest = UpdateResolverRuleRequest(this)

        /**
         * Returns itself. Neither member is required, so null values reach the request as they
         * are.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
