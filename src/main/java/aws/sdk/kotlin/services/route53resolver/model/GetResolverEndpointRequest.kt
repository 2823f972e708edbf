/*
 * Wraps one optional resolverEndpointId. The companion invoke takes a lambda with the Builder as
 * receiver, so callers assign resolverEndpointId = id inside it. build then hands the Builder to
 * the private constructor, and later edits to that Builder are not seen.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetResolverEndpoint.
 */
public class GetResolverEndpointRequest private constructor(builder: Builder) {
    public val resolverEndpointId: String? = builder.resolverEndpointId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetResolverEndpointRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverEndpointId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverEndpointRequest = GetResolverEndpointRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
