/*
 * Holds one optional resolverRule, copied from the Builder at construction. There is no companion
 * factory here, so creation goes through the Builder's internal constructor and build.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetResolverRule.
 */
public class GetResolverRuleResponse private constructor(builder: Builder) {
    public val resolverRule: ResolverRule? = builder.resolverRule

    @SdkDsl
    public class Builder {
        public var resolverRule: ResolverRule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverRuleResponse = GetResolverRuleResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
