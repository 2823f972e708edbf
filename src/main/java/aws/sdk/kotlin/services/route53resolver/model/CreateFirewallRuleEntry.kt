/*
 * Describes one firewall rule to create. Five members are required: the private constructor calls
 * requireNotNull on each in declaration order, from action to priority, so build throws
 * IllegalArgumentException naming the first missing one. The other ten are optional and stored as
 * given. The class gives value equality, a hash and a toString over all fifteen fields in one
 * fixed order. The Builder's correctErrors fills the required members with placeholders, so a
 * later build cannot fail on them.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class CreateFirewallRuleEntry private constructor(builder: Builder) {
    /**
     * Throws with this message when the builder's action is null, so Builder().build() with
     * nothing set fails here before any later field is read.
     */
    public val action: Action = requireNotNull(builder.action) { "A non-null value must be provided for action" }
    public val creatorRequestId: String = requireNotNull(builder.creatorRequestId) { "A non-null value must be provided for creatorRequestId" }
    public val firewallRuleGroupId: String = requireNotNull(builder.firewallRuleGroupId) { "A non-null value must be provided for firewallRuleGroupId" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val priority: Int = requireNotNull(builder.priority) { "A non-null value must be provided for priority" }
    /**
     * Optional members from here on need no check and keep null when unset.
     */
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
        /**
         * Public way to build an entry: the block sets builder fields, then build runs the
         * required checks, so forgetting priority throws at this call.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFirewallRuleEntry = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with unset optional ones shown as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateFirewallRuleEntry(")
        append("action=$action,")
        append("creatorRequestId=$creatorRequestId,")
        append("firewallRuleGroupId=$firewallRuleGroupId,")
        append("name=$name,")
        append("priority=$priority,")
        append("blockOverrideDnsType=$blockOverrideDnsType,")
        append("blockOverrideDomain=$blockOverrideDomain,")
        append("blockOverrideTtl=$blockOverrideTtl,")
        append("blockResponse=$blockResponse,")
        append("confidenceThreshold=$confidenceThreshold,")
        append("dnsThreatProtection=$dnsThreatProtection,")
        append("firewallDomainListId=$firewallDomainListId,")
        append("firewallDomainRedirectionAction=$firewallDomainRedirectionAction,")
        append("firewallRuleType=$firewallRuleType,")
        append("qtype=$qtype")
        append(")")
    }

    /**
     * Starts from action's hash and folds each later field in with the factor 31. Int arithmetic
     * wraps on overflow without error.
     */
    override fun hashCode(): kotlin.Int {
        var result = action.hashCode()
        result = 31 * result + creatorRequestId.hashCode()
        result = 31 * result + firewallRuleGroupId.hashCode()
        result = 31 * result + name.hashCode()
        // An Int adds its own value, so priority 7 contributes 7 before the next multiply.
        result = 31 * result + priority
        result = 31 * result + (blockOverrideDnsType?.hashCode() ?: 0)
        result = 31 * result + (blockOverrideDomain?.hashCode() ?: 0)
        // A null TTL and a TTL of 0 both add 0 here, so they hash the same, while equals below
        // still tells them apart.
        result = 31 * result + (blockOverrideTtl ?: 0)
        result = 31 * result + (blockResponse?.hashCode() ?: 0)
        result = 31 * result + (confidenceThreshold?.hashCode() ?: 0)
        result = 31 * result + (dnsThreatProtection?.hashCode() ?: 0)
        result = 31 * result + (firewallDomainListId?.hashCode() ?: 0)
        result = 31 * result + (firewallDomainRedirectionAction?.hashCode() ?: 0)
        result = 31 * result + (firewallRuleType?.hashCode() ?: 0)
        result = 31 * result + (qtype?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check comes first, so the cast below cannot fail. Fields are then compared one
        // by one, stopping at the first difference.
        if (other == null || this::class != other::class) return false

        other as CreateFirewallRuleEntry

        if (action != other.action) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (firewallRuleGroupId != other.firewallRuleGroupId) return false
        if (name != other.name) return false
        if (priority != other.priority) return false
        if (blockOverrideDnsType != other.blockOverrideDnsType) return false
        if (blockOverrideDomain != other.blockOverrideDomain) return false
        if (blockOverrideTtl != other.blockOverrideTtl) return false
        if (blockResponse != other.blockResponse) return false
        if (confidenceThreshold != other.confidenceThreshold) return false
        if (dnsThreatProtection != other.dnsThreatProtection) return false
        if (firewallDomainListId != other.firewallDomainListId) return false
        if (firewallDomainRedirectionAction != other.firewallDomainRedirectionAction) return false
        if (firewallRuleType != other.firewallRuleType) return false
        if (qtype != other.qtype) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Every builder field is nullable, including the five the entry requires, so a builder can
         * be filled step by step and is checked only at build.
         */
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
            // After these lines build cannot throw: action becomes an SdkUnknown holding "no value
            // provided", the three strings become empty, and priority becomes 0. Fields that were
            // already set are kept.
            if (action == null) action = Action.SdkUnknown("no value provided")
            if (creatorRequestId == null) creatorRequestId = ""
            if (firewallRuleGroupId == null) firewallRuleGroupId = ""
            if (name == null) name = ""
            if (priority == null) priority = 0
            return this
        }
    }
}
