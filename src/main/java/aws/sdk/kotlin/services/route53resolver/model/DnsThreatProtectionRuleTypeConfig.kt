package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class DnsThreatProtectionRuleTypeConfig private constructor(builder: Builder) {
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }
    public val confidenceThreshold: ConfidenceThreshold = requireNotNull(builder.confidenceThreshold) { "A non-null value must be provided for confidenceThreshold" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DnsThreatProtectionRuleTypeConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var value: String? = null
        public var confidenceThreshold: ConfidenceThreshold? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DnsThreatProtectionRuleTypeConfig = DnsThreatProtectionRuleTypeConfig(this)

        // Fills a default into each required member the response left out.
        internal fun correctErrors(): Builder {
            if (value == null) value = ""
            if (confidenceThreshold == null) confidenceThreshold = ConfidenceThreshold.SdkUnknown("no value provided")
            return this
        }
    }
}
