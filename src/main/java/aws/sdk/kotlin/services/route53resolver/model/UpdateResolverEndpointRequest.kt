/*
 * Holds the input of the resolver endpoint update: nine optional members, including lists of
 * UpdateIpAddress and Protocol values and four Boolean switches, copied from a Builder filled
 * inside the invoke block. build() checks none of them, so any mix of set and null members
 * produces a request.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateResolverEndpoint.
 */
public class UpdateResolverEndpointRequest private constructor(builder: Builder) {
    public val resolverEndpointId: String? = builder.resolverEndpointId
    public val name: String? = builder.name
    public val resolverEndpointType: ResolverEndpointType? = builder.resolverEndpointType
    /**
     * Each UpdateIpAddress in this list was already checked by its own build(), which requires
     * both ipId and ipv6 to be non-null.
     */
    public val updateIpAddresses: List<UpdateIpAddress>? = builder.updateIpAddresses
    public val protocols: List<Protocol>? = builder.protocols
    /**
     * Each of the four Boolean? switches has three states: true, false, or null when the caller
     * left it unset.
     */
    public val rniEnhancedMetricsEnabled: Boolean? = builder.rniEnhancedMetricsEnabled
    public val targetNameServerMetricsEnabled: Boolean? = builder.targetNameServerMetricsEnabled
    public val dns64Enabled: Boolean? = builder.dns64Enabled
    public val ipv6InternetAccessEnabled: Boolean? = builder.ipv6InternetAccessEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateResolverEndpointRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverEndpointId: String? = null
        public var name: String? = null
        public var resolverEndpointType: ResolverEndpointType? = null
        public var updateIpAddresses: List<UpdateIpAddress>? = null
        public var protocols: List<Protocol>? = null
        public var rniEnhancedMetricsEnabled: Boolean? = null
        public var targetNameServerMetricsEnabled: Boolean? = null
        public var dns64Enabled: Boolean? = null
        public var ipv6InternetAccessEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateResolverEndpointRequest = UpdateResolverEndpointRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
