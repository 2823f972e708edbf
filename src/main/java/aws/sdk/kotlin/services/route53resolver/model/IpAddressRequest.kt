/*
 * Describes one address to request: a required subnetId plus optional ip and ipv6 Strings. The
 * companion invoke builds it from a block. The constructor's requireNotNull makes subnetId
 * mandatory at build time.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class IpAddressRequest private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if the Builder's subnetId is still null,
     * as happens with IpAddressRequest { ip = value }.
     */
    public val subnetId: String = requireNotNull(builder.subnetId) { "A non-null value must be provided for subnetId" }
    public val ip: String? = builder.ip
    public val ipv6: String? = builder.ipv6

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IpAddressRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var subnetId: String? = null
        public var ip: String? = null
        public var ipv6: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IpAddressRequest = IpAddressRequest(this)

        // Fills a default into each required member the response left out.
        internal fun correctErrors(): Builder {
            // Running this before build keeps requireNotNull from throwing.
            if (subnetId == null) subnetId = ""
            return this
        }
    }
}
