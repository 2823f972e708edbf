/*
 * Holds the two inputs of AssociateResolverEndpointIpAddress in read-only fields taken from a
 * Builder when it is constructed. Both may be null, and nothing here checks them.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of AssociateResolverEndpointIpAddress.
 */
public class AssociateResolverEndpointIpAddressRequest private constructor(builder: Builder) {
    public val resolverEndpointId: String? = builder.resolverEndpointId
    public val ipAddress: IpAddressUpdate? = builder.ipAddress

    public companion object {
        /**
         * Makes a new Builder, runs the caller's block on it, then builds. Any field the block
         * does not set stays null, so setting only resolverEndpointId leaves ipAddress null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateResolverEndpointIpAddressRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverEndpointId: String? = null
        public var ipAddress: IpAddressUpdate? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociateResolverEndpointIpAddressRequest = AssociateResolverEndpointIpAddressRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
