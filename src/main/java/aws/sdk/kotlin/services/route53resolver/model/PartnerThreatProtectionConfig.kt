/*
 * Holds one required partner string, built through a DSL Builder; build throws if partner was
 * never set. The class writes its own toString, hashCode and equals, all based on partner alone.
 * Builder.correctErrors can fill a missing partner first, so a following build succeeds.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class PartnerThreatProtectionConfig private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's partner
     * is null, so the built object always holds a non-null string.
     */
    public val partner: String = requireNotNull(builder.partner) { "A non-null value must be provided for partner" }

    public companion object {
        /**
         * Runs block on a new Builder and builds; a block that never sets partner makes this call
         * throw.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PartnerThreatProtectionConfig = Builder().apply(block).build()
    }

    /**
     * Prints the form PartnerThreatProtectionConfig(partner=...), with the partner text shown in
     * full.
     */
    override fun toString(): kotlin.String = buildString {
        append("PartnerThreatProtectionConfig(")
        append("partner=$partner")
        append(")")
    }

    /**
     * Uses partner alone, matching equals, so two configs with the same partner hash alike.
     */
    override fun hashCode(): kotlin.Int {
        return partner.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as PartnerThreatProtectionConfig

        if (partner != other.partner) return false

        return true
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
            // Runs before build when partner is missing, so requireNotNull then passes; without
            // this call, build on a builder with partner null throws IllegalArgumentException.
            if (partner == null) partner = ""
            return this
        }
    }
}
