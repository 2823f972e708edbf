package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class PartnerThreatProtectionConfig private constructor(builder: Builder) {
    public val partner: String = requireNotNull(builder.partner) { "A non-null value must be provided for partner" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PartnerThreatProtectionConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var partner: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PartnerThreatProtectionConfig = PartnerThreatProtectionConfig(this)

        // Fills a default into each required member the response left out.
        internal fun correctErrors(): Builder {
            if (partner == null) partner = ""
            return this
        }
    }
}
