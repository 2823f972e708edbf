/*
 * Carries one resolver endpoint as twenty nullable values: identifiers, network placement, status,
 * timestamps kept as plain strings, and feature flags. A Builder is filled field by field, and
 * build() passes it to the private constructor, which reads every field once. Reassigning a
 * builder field afterward therefore does not alter the built endpoint.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class ResolverEndpoint private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val creatorRequestId: String? = builder.creatorRequestId
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val direction: ResolverEndpointDirection? = builder.direction
    /**
     * Null means not set, which differs from 0.
     */
    public val ipAddressCount: Int? = builder.ipAddressCount
    public val hostVpcId: String? = builder.hostVpcId
    public val status: ResolverEndpointStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    /**
     * Kept as the raw string; nothing here parses it into a time type.
     */
    public val creationTime: String? = builder.creationTime
    public val modificationTime: String? = builder.modificationTime
    public val outpostArn: String? = builder.outpostArn
    public val preferredInstanceType: String? = builder.preferredInstanceType
    public val resolverEndpointType: ResolverEndpointType? = builder.resolverEndpointType
    public val protocols: List<Protocol>? = builder.protocols
    /**
     * Each of these flags has three states: null when unset, true or false. Check for null before
     * treating a flag as false.
     */
    public val rniEnhancedMetricsEnabled: Boolean? = builder.rniEnhancedMetricsEnabled
    public val targetNameServerMetricsEnabled: Boolean? = builder.targetNameServerMetricsEnabled
    public val dns64Enabled: Boolean? = builder.dns64Enabled
    public val ipv6InternetAccessEnabled: Boolean? = builder.ipv6InternetAccessEnabled

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var creatorRequestId: String? = null
        public var arn: String? = null
        public var name: String? = null
        public var securityGroupIds: List<String>? = null
        public var direction: ResolverEndpointDirection? = null
        public var ipAddressCount: Int? = null
        public var hostVpcId: String? = null
        public var status: ResolverEndpointStatus? = null
        public var statusMessage: String? = null
        public var creationTime: String? = null
        public var modificationTime: String? = null
        public var outpostArn: String? = null
        public var preferredInstanceType: String? = null
        public var resolverEndpointType: ResolverEndpointType? = null
        public var protocols: List<Protocol>? = null
        public var rniEnhancedMetricsEnabled: Boolean? = null
        public var targetNameServerMetricsEnabled: Boolean? = null
        public var dns64Enabled: Boolean? = null
        public var ipv6InternetAccessEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResolverEndpoint = ResolverEndpoint(this)

        /**
         * Returns this builder unchanged and sets no default for any null field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
