/*
 * Holds a rule type value and its confidence threshold, both required: the private constructor
 * throws IllegalArgumentException through requireNotNull if either is null when build runs.
 * Callers fill it with the companion invoke block, and correctErrors can run before build to fill
 * defaults so the check passes. equals, hashCode and toString all use both fields, so two
 * instances with the same pair compare equal.
 */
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

    override fun toString(): kotlin.String = buildString {
        append("DnsThreatProtectionRuleTypeConfig(")
        append("value=$value,")
        append("confidenceThreshold=$confidenceThreshold")
        append(")")
    }

    /**
     * Combines the two hashes as 31 times the first plus the second; for example, hashes 5 and 2
     * give 157.
     */
    override fun hashCode(): kotlin.Int {
        var result = value.hashCode()
        result = 31 * result + confidenceThreshold.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes rejects any object of another type before the cast below.
        if (other == null || this::class != other::class) return false

        other as DnsThreatProtectionRuleTypeConfig

        if (value != other.value) return false
        if (confidenceThreshold != other.confidenceThreshold) return false

        return true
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
            // Only a null threshold is replaced; one already set, known or unknown, is kept.
            if (confidenceThreshold == null) confidenceThreshold = ConfidenceThreshold.SdkUnknown("no value provided")
            return this
        }
    }
}
