/*
 * Wraps one optional resolverRuleId. It is built through the companion invoke from a configuration
 * block. No field is required, so build does not fail when the id is missing; the field is simply
 * null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetResolverRule.
 */
public class GetResolverRuleRequest private constructor(builder: Builder) {
    public val resolverRuleId: String? = builder.resolverRuleId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetResolverRuleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverRuleId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverRuleRequest = GetResolverRuleRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
