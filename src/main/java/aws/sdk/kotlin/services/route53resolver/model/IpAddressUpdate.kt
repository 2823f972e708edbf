/*
 * Holds four optional strings for one IP address entry, set on a DSL Builder and copied once into
 * read-only properties when built.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class IpAddressUpdate private constructor(builder: Builder) {
    public val ipId: String? = builder.ipId
    public val subnetId: String? = builder.subnetId
    public val ip: String? = builder.ip
    public val ipv6: String? = builder.ipv6

    public companion object {
        /**
         * Runs block on a new Builder and builds it, so IpAddressUpdate { subnetId = s } gives an
         * object whose other three properties are null; no field is checked.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IpAddressUpdate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ipId: String? = null
        public var subnetId: String? = null
        public var ip: String? = null
        public var ipv6: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IpAddressUpdate = IpAddressUpdate(this)

        /**
         * Returns the builder unchanged; every member is nullable, so there is no default to fill
         * in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
