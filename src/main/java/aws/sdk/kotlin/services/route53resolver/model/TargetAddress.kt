/*
 * Carries five optional members of a target address: ip, port, ipv6, protocol and
 * serverNameIndication. They are copied unchecked from a Builder, so a caller may set any subset
 * inside the invoke block and build() does not throw for a missing one.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class TargetAddress private constructor(builder: Builder) {
    public val ip: String? = builder.ip
    public val port: Int? = builder.port
    public val ipv6: String? = builder.ipv6
    public val protocol: Protocol? = builder.protocol
    public val serverNameIndication: String? = builder.serverNameIndication

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TargetAddress = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ip: String? = null
        public var port: Int? = null
        public var ipv6: String? = null
        public var protocol: Protocol? = null
        public var serverNameIndication: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TargetAddress = TargetAddress(this)

        /**
         * No member is required, so nothing needs a default and the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
