/*
 * Holds four optional rule-type settings, each copied once from a Builder when the object is built
 * and not changed after that. Callers create one through the companion invoke, which runs a
 * configuration block on a fresh Builder and then builds it. equals, hashCode and toString each
 * cover the same four fields in the same order, so two objects that compare equal also hash alike.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class FirewallRuleType private constructor(builder: Builder) {
    public val dnsThreatProtection: DnsThreatProtectionRuleTypeConfig? = builder.dnsThreatProtection
    public val firewallAdvancedContentCategory: FirewallAdvancedContentCategoryConfig? = builder.firewallAdvancedContentCategory
    public val firewallAdvancedThreatCategory: FirewallAdvancedThreatCategoryConfig? = builder.firewallAdvancedThreatCategory
    public val partnerThreatProtection: PartnerThreatProtectionConfig? = builder.partnerThreatProtection

    public companion object {
        /**
         * Example: FirewallRuleType { partnerThreatProtection = p } yields an object whose other
         * three fields are null. Setting a Builder field after build does not change an object
         * that was already built.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FirewallRuleType = Builder().apply(block).build()
    }

    /**
     * Unset fields print as null, so the output always names all four fields.
     */
    override fun toString(): kotlin.String = buildString {
        append("FirewallRuleType(")
        append("dnsThreatProtection=$dnsThreatProtection,")
        append("firewallAdvancedContentCategory=$firewallAdvancedContentCategory,")
        append("firewallAdvancedThreatCategory=$firewallAdvancedThreatCategory,")
        append("partnerThreatProtection=$partnerThreatProtection")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Unset fields add 0. If dnsThreatProtection hashes to 1 and the rest are null, the fold
        // gives 1, then 31, then 961, then 29791.
        var result = dnsThreatProtection?.hashCode() ?: 0
        result = 31 * result + (firewallAdvancedContentCategory?.hashCode() ?: 0)
        result = 31 * result + (firewallAdvancedThreatCategory?.hashCode() ?: 0)
        result = 31 * result + (partnerThreatProtection?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before any field is compared.
        if (other == null || this::class != other::class) return false

        other as FirewallRuleType

        if (dnsThreatProtection != other.dnsThreatProtection) return false
        if (firewallAdvancedContentCategory != other.firewallAdvancedContentCategory) return false
        if (firewallAdvancedThreatCategory != other.firewallAdvancedThreatCategory) return false
        if (partnerThreatProtection != other.partnerThreatProtection) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dnsThreatProtection: DnsThreatProtectionRuleTypeConfig? = null
        public var firewallAdvancedContentCategory: FirewallAdvancedContentCategoryConfig? = null
        public var firewallAdvancedThreatCategory: FirewallAdvancedThreatCategoryConfig? = null
        public var partnerThreatProtection: PartnerThreatProtectionConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FirewallRuleType = FirewallRuleType(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
