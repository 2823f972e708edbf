/*
 * Holds the input of the DNSSEC config update: an optional resourceId and an optional Validation.
 * The Validation is Enable, Disable, UseLocalResourceSetting, or an SdkUnknown wrapping any other
 * string.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateResolverDnssecConfig.
 */
public class UpdateResolverDnssecConfigRequest private constructor(builder: Builder) {
    public val resourceId: String? = builder.resourceId
    public val validation: Validation? = builder.validation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateResolverDnssecConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null
        public var validation: Validation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateResolverDnssecConfigRequest = UpdateResolverDnssecConfigRequest(this)

        /**
         * Returns itself, because neither member needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
