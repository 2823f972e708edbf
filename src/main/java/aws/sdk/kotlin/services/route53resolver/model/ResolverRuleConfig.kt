/*
 * Carries three nullable settings for a resolver rule that callers build with a lambda. The
 * companion's invoke creates a Builder, runs the block on it, then calls build() to copy the
 * values out.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class ResolverRuleConfig private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val targetIps: List<TargetAddress>? = builder.targetIps
    public val resolverEndpointId: String? = builder.resolverEndpointId

    public companion object {
        /**
         * ResolverRuleConfig { name = "r" } yields name r, with targetIps and resolverEndpointId
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResolverRuleConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var targetIps: List<TargetAddress>? = null
        public var resolverEndpointId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResolverRuleConfig = ResolverRuleConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
