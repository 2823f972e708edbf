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
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FirewallRuleType = Builder().apply(block).build()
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
