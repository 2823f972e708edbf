/*
 * Holds two required strings, ipId and ipv6. Callers may build it through invoke, and when build()
 * runs the constructor throws IllegalArgumentException naming whichever member is still null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class UpdateIpAddress private constructor(builder: Builder) {
    public val ipId: String = requireNotNull(builder.ipId) { "A non-null value must be provided for ipId" }
    public val ipv6: String = requireNotNull(builder.ipv6) { "A non-null value must be provided for ipv6" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateIpAddress = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ipId: String? = null
        public var ipv6: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateIpAddress = UpdateIpAddress(this)

        // Fills a default into each required member the response left out.
        internal fun correctErrors(): Builder {
            // Calling this before build() turns a missing member into an empty string, so build()
            // then succeeds instead of throwing.
            if (ipId == null) ipId = ""
            if (ipv6 == null) ipv6 = ""
            return this
        }
    }
}
