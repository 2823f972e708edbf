/*
 * Holds eight optional fields: ipId, subnetId, ip and ipv6, a status of type IpAddressStatus with
 * a statusMessage, and creationTime and modificationTime as plain Strings. Unlike
 * IpAddressRequest, no field is required, so build never throws for a missing value. Instances
 * come only from the internal Builder, and equality is by identity.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class IpAddressResponse private constructor(builder: Builder) {
    public val ipId: String? = builder.ipId
    public val subnetId: String? = builder.subnetId
    public val ip: String? = builder.ip
    public val ipv6: String? = builder.ipv6
    public val status: IpAddressStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val creationTime: String? = builder.creationTime
    public val modificationTime: String? = builder.modificationTime

    @SdkDsl
    public class Builder {
        public var ipId: String? = null
        public var subnetId: String? = null
        public var ip: String? = null
        public var ipv6: String? = null
        public var status: IpAddressStatus? = null
        public var statusMessage: String? = null
        public var creationTime: String? = null
        public var modificationTime: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IpAddressResponse = IpAddressResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
