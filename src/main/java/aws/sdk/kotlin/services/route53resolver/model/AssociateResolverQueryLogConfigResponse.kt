/*
 * Carries the association returned by AssociateResolverQueryLogConfig. It has no companion invoke,
 * and its Builder's constructor and build are internal, so only code inside this module can create
 * one.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of AssociateResolverQueryLogConfig.
 */
public class AssociateResolverQueryLogConfigResponse private constructor(builder: Builder) {
    /**
     * Stays null when the builder's value was never set.
     */
    public val resolverQueryLogConfigAssociation: ResolverQueryLogConfigAssociation? = builder.resolverQueryLogConfigAssociation

    @SdkDsl
    public class Builder {
        public var resolverQueryLogConfigAssociation: ResolverQueryLogConfigAssociation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociateResolverQueryLogConfigResponse = AssociateResolverQueryLogConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
