/*
 * Holds one optional resolverEndpoint. The Builder is the only route to an instance, and its
 * constructor and build are internal, so code outside this module can read this response but
 * cannot create one.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetResolverEndpoint.
 */
public class GetResolverEndpointResponse private constructor(builder: Builder) {
    public val resolverEndpoint: ResolverEndpoint? = builder.resolverEndpoint

    @SdkDsl
    public class Builder {
        public var resolverEndpoint: ResolverEndpoint? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverEndpointResponse = GetResolverEndpointResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
