/*
 * Holds the two inputs of AssociateResolverQueryLogConfig, read once from a Builder when build
 * runs, so later changes to that Builder do not reach the built request.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of AssociateResolverQueryLogConfig.
 */
public class AssociateResolverQueryLogConfigRequest private constructor(builder: Builder) {
    public val resolverQueryLogConfigId: String? = builder.resolverQueryLogConfigId
    public val resourceId: String? = builder.resourceId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateResolverQueryLogConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverQueryLogConfigId: String? = null
        public var resourceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociateResolverQueryLogConfigRequest = AssociateResolverQueryLogConfigRequest(this)

        /**
         * Returns the same builder with nothing changed, as none of its fields is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
