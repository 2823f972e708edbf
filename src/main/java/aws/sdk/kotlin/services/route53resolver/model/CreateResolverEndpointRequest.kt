/*
 * Holds the fourteen inputs of CreateResolverEndpoint, each nullable and taken from a Builder as
 * given, with no check at build. Lists keep the builder's list objects, and the four Boolean flags
 * stay three-valued, so unset can be told apart from false. Unlike the rule entry types, this
 * request defines no equals, hashCode or toString of its own.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of CreateResolverEndpoint.
 */
public class CreateResolverEndpointRequest private constructor(builder: Builder) {
    public val creatorRequestId: String? = builder.creatorRequestId
    public val name: String? = builder.name
    /**
     * Security group IDs are kept as a list of strings, and an empty list and null remain
     * different values.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val direction: ResolverEndpointDirection? = builder.direction
    public val ipAddresses: List<IpAddressRequest>? = builder.ipAddresses
    public val outpostArn: String? = builder.outpostArn
    public val preferredInstanceType: String? = builder.preferredInstanceType
    public val tags: List<Tag>? = builder.tags
    public val resolverEndpointType: ResolverEndpointType? = builder.resolverEndpointType
    public val protocols: List<Protocol>? = builder.protocols
    /**
     * Each flag is Boolean?, so null marks the flag as unset rather than false.
     */
    public val rniEnhancedMetricsEnabled: Boolean? = builder.rniEnhancedMetricsEnabled
    public val targetNameServerMetricsEnabled: Boolean? = builder.targetNameServerMetricsEnabled
    public val dns64Enabled: Boolean? = builder.dns64Enabled
    public val ipv6InternetAccessEnabled: Boolean? = builder.ipv6InternetAccessEnabled

    public companion object {
        /**
         * Builds from a block, so setting only name and direction leaves the other twelve fields
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateResolverEndpointRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creatorRequestId: String? = null
        public var name: String? = null
        public var securityGroupIds: List<String>? = null
        public var direction: ResolverEndpointDirection? = null
        public var ipAddresses: List<IpAddressRequest>? = null
        public var outpostArn: String? = null
        public var preferredInstanceType: String? = null
        public var tags: List<Tag>? = null
        public var resolverEndpointType: ResolverEndpointType? = null
        public var protocols: List<Protocol>? = null
        public var rniEnhancedMetricsEnabled: Boolean? = null
        public var targetNameServerMetricsEnabled: Boolean? = null
        public var dns64Enabled: Boolean? = null
        public var ipv6InternetAccessEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateResolverEndpointRequest = CreateResolverEndpointRequest(this)

        /**
         * Nothing is required here, so the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
