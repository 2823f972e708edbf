/*
 * Carries the identifier of the query logging configuration to delete. The companion invoke
 * creates a Builder, applies the caller's block and builds, so each call yields a fresh instance
 * holding whatever the block set.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of DeleteResolverQueryLogConfig.
 */
public class DeleteResolverQueryLogConfigRequest private constructor(builder: Builder) {
    /**
     * Null when the block leaves it unset.
     */
    public val resolverQueryLogConfigId: String? = builder.resolverQueryLogConfigId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteResolverQueryLogConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverQueryLogConfigId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResolverQueryLogConfigRequest = DeleteResolverQueryLogConfigRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
