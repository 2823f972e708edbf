package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A single rule in a DNS Firewall rule group.
 */
public class FirewallRule private constructor(builder: Builder) {
    /**
     * The action of the rule.
     */
    public val action: Action? = builder.action

    /**
     * The DNS record's type. This determines the format of the record value that you provided in `BlockOverrideDomain`.
     */
    public val blockOverrideDnsType: BlockOverrideDnsType? = builder.blockOverrideDnsType

    /**
     * The custom DNS record to send back in response to the query.
     */
    public val blockOverrideDomain: String? = builder.blockOverrideDomain

    /**
     * The recommended amount of time, in seconds, for the DNS resolver or web browser to cache the provided override record.
     */
    public val blockOverrideTtl: Int? = builder.blockOverrideTtl

    /**
     * The way that you want Resolver to block certain types of traffic. Valid values are the following:
     * 
     *  - `NODATA` - Respond indicating that the query was successful, but no response is available for it.
     * 
     *  - `NXDOMAIN` - Respond indicating that the domain name that's in the query doesn't exist.
     * 
     *  - `OVERRIDE` - Provides a custom override in the response. The custom override carries extra information that provides the custom response in the `BlockOverrideDomain` and `BlockOverrideTtl` parameters.
     */
    public val blockResponse: BlockResponse? = builder.blockResponse

    /**
     * The confidence threshold of the rule.
     */
    public val confidenceThreshold: ConfidenceThreshold? = builder.confidenceThreshold

    /**
     * The date and time that the rule was created, in Unix time format and Coordinated Universal Time (UTC).
     */
    public val creationTime: String? = builder.creationTime

    /**
     * A unique string that you specify to identify the request.
     */
    public val creatorRequestId: String? = builder.creatorRequestId

    /**
     * The DNS threat feed that's used to create managed firewall rules.
     */
    public val dnsThreatProtection: DnsThreatProtection? = builder.dnsThreatProtection

    /**
     * The ID of the domain list that's used in the rule.
     */
    public val firewallDomainListId: String? = builder.firewallDomainListId

    /**
     * How the rule handles domain redirection.
     */
    public val firewallDomainRedirectionAction: FirewallDomainRedirectionAction? = builder.firewallDomainRedirectionAction

    /**
     * The unique identifier of the firewall rule group of the rule.
     */
    public val firewallRuleGroupId: String? = builder.firewallRuleGroupId

    /**
     * The firewall rule type.
     */
    public val firewallRuleType: FirewallRuleType? = builder.firewallRuleType

    /**
     * The ID of the threat protection that's used in the rule.
     */
    public val firewallThreatProtectionId: String? = builder.firewallThreatProtectionId

    /**
     * The date and time that the rule was last modified, in Unix time format and Coordinated Universal Time (UTC).
     */
    public val modificationTime: String? = builder.modificationTime

    /**
     * The name of the rule.
     */
    public val name: String? = builder.name

    /**
     * A unique setting for the rule group, to specify the order in which you want DNS Firewall to evaluate rules against incoming DNS queries. DNS Firewall evaluates the rules in a rule group starting with the lowest priority setting.
     */
    public val priority: Int? = builder.priority

    /**
     * The DNS query type that the rule evaluates.
     */
    public val qtype: String? = builder.qtype

    /**
     * The status of the firewall rule.
     */
    public val status: String? = builder.status

    /**
     * Additional information about the status of the firewall rule, if available.
     */
    public val statusMessage: String? = builder.statusMessage

    /**
     * Lets a rule be written as FirewallRule { name = "r"; priority = 100 }, building from an
     * empty Builder, so any property not assigned in the block stays null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FirewallRule = Builder().apply(block).build()
    }

    /**
     * Lists the properties in declaration order, separated by commas with no trailing comma after
     * the last; a null property prints as "null".
     */
    override fun toString(): String = buildString {
        append("FirewallRule(")
        append("action=$action,")
        append("blockOverrideDnsType=$blockOverrideDnsType,")
        append("blockOverrideDomain=$blockOverrideDomain,")
        append("blockOverrideTtl=$blockOverrideTtl,")
        append("blockResponse=$blockResponse,")
        append("confidenceThreshold=$confidenceThreshold,")
        append("creationTime=$creationTime,")
        append("creatorRequestId=$creatorRequestId,")
        append("dnsThreatProtection=$dnsThreatProtection,")
        append("firewallDomainListId=$firewallDomainListId,")
        append("firewallDomainRedirectionAction=$firewallDomainRedirectionAction,")
        append("firewallRuleGroupId=$firewallRuleGroupId,")
        append("firewallRuleType=$firewallRuleType,")
        append("firewallThreatProtectionId=$firewallThreatProtectionId,")
        append("modificationTime=$modificationTime,")
        append("name=$name,")
        append("priority=$priority,")
        append("qtype=$qtype,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    /**
     * Combines every property with the 31-multiplier scheme in the same order as equals, so two
     * rules that compare equal always hash equal; a null property contributes 0. Int overflow just
     * wraps, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (blockOverrideDnsType?.hashCode() ?: 0)
        result = 31 * result + (blockOverrideDomain?.hashCode() ?: 0)
        // The Int value is used directly as its own hash, so a TTL of 300 adds 300 and a null TTL
        // adds 0, the same as an explicit TTL of 0.
        result = 31 * result + (blockOverrideTtl ?: 0)
        result = 31 * result + (blockResponse?.hashCode() ?: 0)
        result = 31 * result + (confidenceThreshold?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (creatorRequestId?.hashCode() ?: 0)
        result = 31 * result + (dnsThreatProtection?.hashCode() ?: 0)
        result = 31 * result + (firewallDomainListId?.hashCode() ?: 0)
        result = 31 * result + (firewallDomainRedirectionAction?.hashCode() ?: 0)
        result = 31 * result + (firewallRuleGroupId?.hashCode() ?: 0)
        result = 31 * result + (firewallRuleType?.hashCode() ?: 0)
        result = 31 * result + (firewallThreatProtectionId?.hashCode() ?: 0)
        result = 31 * result + (modificationTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // Like blockOverrideTtl, a null priority and a priority of 0 contribute the same 0 here;
        // equals still tells them apart.
        result = 31 * result + (priority ?: 0)
        result = 31 * result + (qtype?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Two rules are equal only when all twenty properties match, with nulls equal only to nulls;
     * adding a property means updating this, hashCode, toString and the copying constructor
     * together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is-check, so an instance of any
        // other class is never equal even if its properties match.
        if (other == null || this::class != other::class) return false

        other as FirewallRule

        if (action != other.action) return false
        if (blockOverrideDnsType != other.blockOverrideDnsType) return false
        if (blockOverrideDomain != other.blockOverrideDomain) return false
        if (blockOverrideTtl != other.blockOverrideTtl) return false
        if (blockResponse != other.blockResponse) return false
        if (confidenceThreshold != other.confidenceThreshold) return false
        if (creationTime != other.creationTime) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (dnsThreatProtection != other.dnsThreatProtection) return false
        if (firewallDomainListId != other.firewallDomainListId) return false
        if (firewallDomainRedirectionAction != other.firewallDomainRedirectionAction) return false
        if (firewallRuleGroupId != other.firewallRuleGroupId) return false
        if (firewallRuleType != other.firewallRuleType) return false
        if (firewallThreatProtectionId != other.firewallThreatProtectionId) return false
        if (modificationTime != other.modificationTime) return false
        if (name != other.name) return false
        if (priority != other.priority) return false
        if (qtype != other.qtype) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with every property of this rule, then applies the block, so
     * only the properties the block assigns differ in the result; this instance is left unchanged.
     * It is inline, which is why the Builder constructor and build are marked PublishedApi.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): FirewallRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The action of the rule.
         */
        public var action: Action? = null

        /**
         * The DNS record's type. This determines the format of the record value that you provided in `BlockOverrideDomain`.
         */
        public var blockOverrideDnsType: BlockOverrideDnsType? = null

        /**
         * The custom DNS record to send back in response to the query.
         */
        public var blockOverrideDomain: String? = null

        /**
         * The recommended amount of time, in seconds, for the DNS resolver or web browser to cache the provided override record.
         */
        public var blockOverrideTtl: Int? = null

        /**
         * The way that you want Resolver to block certain types of traffic. Valid values are the following:
         * 
         *  - `NODATA` - Respond indicating that the query was successful, but no response is available for it.
         * 
         *  - `NXDOMAIN` - Respond indicating that the domain name that's in the query doesn't exist.
         * 
         *  - `OVERRIDE` - Provides a custom override in the response. The custom override carries extra information that provides the custom response in the `BlockOverrideDomain` and `BlockOverrideTtl` parameters.
         */
        public var blockResponse: BlockResponse? = null

        /**
         * The confidence threshold of the rule.
         */
        public var confidenceThreshold: ConfidenceThreshold? = null

        /**
         * The date and time that the rule was created, in Unix time format and Coordinated Universal Time (UTC).
         */
        public var creationTime: String? = null

        /**
         * A unique string that you specify to identify the request.
         */
        public var creatorRequestId: String? = null

        /**
         * The DNS threat feed that's used to create managed firewall rules.
         */
        public var dnsThreatProtection: DnsThreatProtection? = null

        /**
         * The ID of the domain list that's used in the rule.
         */
        public var firewallDomainListId: String? = null

        /**
         * How the rule handles domain redirection.
         */
        public var firewallDomainRedirectionAction: FirewallDomainRedirectionAction? = null

        /**
         * The unique identifier of the firewall rule group of the rule.
         */
        public var firewallRuleGroupId: String? = null

        /**
         * The firewall rule type.
         */
        public var firewallRuleType: FirewallRuleType? = null

        /**
         * The ID of the threat protection that's used in the rule.
         */
        public var firewallThreatProtectionId: String? = null

        /**
         * The date and time that the rule was last modified, in Unix time format and Coordinated Universal Time (UTC).
         */
        public var modificationTime: String? = null

        /**
         * The name of the rule.
         */
        public var name: String? = null

        /**
         * A unique setting for the rule group, to specify the order in which you want DNS Firewall to evaluate rules against incoming DNS queries. DNS Firewall evaluates the rules in a rule group starting with the lowest priority setting.
         */
        public var priority: Int? = null

        /**
         * The DNS query type that the rule evaluates.
         */
        public var qtype: String? = null

        /**
         * The status of the firewall rule.
         */
        public var status: String? = null

        /**
         * Additional information about the status of the firewall rule, if available.
         */
        public var statusMessage: String? = null

        // Internal but PublishedApi so the inline copy function and the companion invoke can reach
        // it from callers' code; all properties start as null.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: FirewallRule) : this() {
            this.action = x.action
            this.blockOverrideDnsType = x.blockOverrideDnsType
            this.blockOverrideDomain = x.blockOverrideDomain
            this.blockOverrideTtl = x.blockOverrideTtl
            this.blockResponse = x.blockResponse
            this.confidenceThreshold = x.confidenceThreshold
            this.creationTime = x.creationTime
            this.creatorRequestId = x.creatorRequestId
            this.dnsThreatProtection = x.dnsThreatProtection
            this.firewallDomainListId = x.firewallDomainListId
            this.firewallDomainRedirectionAction = x.firewallDomainRedirectionAction
            this.firewallRuleGroupId = x.firewallRuleGroupId
            this.firewallRuleType = x.firewallRuleType
            this.firewallThreatProtectionId = x.firewallThreatProtectionId
            this.modificationTime = x.modificationTime
            this.name = x.name
            this.priority = x.priority
            this.qtype = x.qtype
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        // Performs no checks, so a rule can be built with any or all properties left null.
        @PublishedApi
        internal fun build(): FirewallRule = FirewallRule(this)

        // Replaces any existing firewallRuleType with a new one built from the block rather than
        // editing the current value in place.
        public fun firewallRuleType(block: FirewallRuleType.Builder.() -> kotlin.Unit) {
            this.firewallRuleType = FirewallRuleType.invoke(block)
        }

        // No fields need correcting; the builder is returned as is.
        internal fun correctErrors(): Builder {
            // Returns the same builder instance, not a copy, so callers keep working on the one
            // object.
            return this
        }
    }
}
