package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class CreateFirewallRuleEntry private constructor(builder: Builder) {
    public val action: Action = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val creatorRequestId: String = requireNotNull(builder.creatorRequestId) { "A non-null value must be provided for creatorRequestId" }
    public val firewallRuleGroupId: String = requireNotNull(builder.firewallRuleGroupId) { "A non-null value must be provided for firewallRuleGroupId" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val priority: Int = requireNotNull(builder.priority) { "A non-null value must be provided for priority" }
    public val blockOverrideDnsType: BlockOverrideDnsType? = builder.blockOverrideDnsType
    public val blockOverrideDomain: String? = builder.blockOverrideDomain
    public val blockOverrideTtl: Int? = builder.blockOverrideTtl
    public val blockResponse: BlockResponse? = builder.blockResponse
    public val confidenceThreshold: ConfidenceThreshold? = builder.confidenceThreshold
    public val dnsThreatProtection: DnsThreatProtection? = builder.dnsThreatProtection
    public val firewallDomainListId: String? = builder.firewallDomainListId
    public val firewallDomainRedirectionAction: FirewallDomainRedirectionAction? = builder.firewallDomainRedirectionAction
    public val firewallRuleType: FirewallRuleType? = builder.firewallRuleType
    public val qtype: String? = builder.qtype

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFirewallRuleEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: Action? = null
        public var creatorRequestId: String? = null
        public var firewallRuleGroupId: String? = null
        public var name: String? = null
        public var priority: Int? = null
        public var blockOverrideDnsType: BlockOverrideDnsType? = null
        public var blockOverrideDomain: String? = null
        public var blockOverrideTtl: Int? = null
        public var blockResponse: BlockResponse? = null
        public var confidenceThreshold: ConfidenceThreshold? = null
        public var dnsThreatProtection: DnsThreatProtection? = null
        public var firewallDomainListId: String? = null
        public var firewallDomainRedirectionAction: FirewallDomainRedirectionAction? = null
        public var firewallRuleType: FirewallRuleType? = null
        public var qtype: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateFirewallRuleEntry = CreateFirewallRuleEntry(this)

        // Fills a default into each required member the response left out.
        internal fun correctErrors(): Builder {
            if (action == null) action = Action.SdkUnknown("no value provided")
            if (creatorRequestId == null) creatorRequestId = ""
            if (firewallRuleGroupId == null) firewallRuleGroupId = ""
            if (name == null) name = ""
            if (priority == null) priority = 0
            return this
        }
    }
}
