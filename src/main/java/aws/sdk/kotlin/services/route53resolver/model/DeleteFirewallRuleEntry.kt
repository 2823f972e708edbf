package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class DeleteFirewallRuleEntry private constructor(builder: Builder) {
    public val firewallRuleGroupId: String = requireNotNull(builder.firewallRuleGroupId) { "A non-null value must be provided for firewallRuleGroupId" }
    public val firewallDomainListId: String? = builder.firewallDomainListId
    public val firewallThreatProtectionId: String? = builder.firewallThreatProtectionId
    public val qtype: String? = builder.qtype

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFirewallRuleEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var firewallRuleGroupId: String? = null
        public var firewallDomainListId: String? = null
        public var firewallThreatProtectionId: String? = null
        public var qtype: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteFirewallRuleEntry = DeleteFirewallRuleEntry(this)

        // Fills a default into each required member the response left out.
        internal fun correctErrors(): Builder {
            if (firewallRuleGroupId == null) firewallRuleGroupId = ""
            return this
        }
    }
}
