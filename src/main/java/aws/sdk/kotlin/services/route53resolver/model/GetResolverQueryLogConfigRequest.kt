/*
 * Wraps one optional resolverQueryLogConfigId. The companion invoke creates a Builder, applies the
 * caller's block and builds. The private constructor then reads the id once, so the request is
 * fixed from then on, and a missing id simply stays null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetResolverQueryLogConfig.
 */
public class GetResolverQueryLogConfigRequest private constructor(builder: Builder) {
    public val resolverQueryLogConfigId: String? = builder.resolverQueryLogConfigId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetResolverQueryLogConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverQueryLogConfigId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverQueryLogConfigRequest = GetResolverQueryLogConfigRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
