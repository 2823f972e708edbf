/*
 * Wraps the resolver rule association returned by a disassociate call. No public constructor or
 * invoke exists, so the internal Builder is its only source.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of DisassociateResolverRule.
 */
public class DisassociateResolverRuleResponse private constructor(builder: Builder) {
    public val resolverRuleAssociation: ResolverRuleAssociation? = builder.resolverRuleAssociation

    @SdkDsl
    public class Builder {
        public var resolverRuleAssociation: ResolverRuleAssociation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateResolverRuleResponse = DisassociateResolverRuleResponse(this)

        /**
         * Returns this without changes; the lone field keeps whatever was set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
