/*
 * Holds the result of listing a resolver endpoint's IP addresses: a nullable nextToken, a nullable
 * maxResults and a nullable list of IpAddressResponse. The Builder constructor and build are
 * internal, so only code in this module fills it in.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListResolverEndpointIpAddresses.
 */
public class ListResolverEndpointIpAddressesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Unlike most list responses here, this one also carries maxResults, as a nullable Int.
     */
    public val maxResults: Int? = builder.maxResults
    public val ipAddresses: List<IpAddressResponse>? = builder.ipAddresses

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var maxResults: Int? = null
        public var ipAddresses: List<IpAddressResponse>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResolverEndpointIpAddressesResponse = ListResolverEndpointIpAddressesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
