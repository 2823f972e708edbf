/*
 * Describes one firewall rule to delete. The group ID is required and checked by requireNotNull
 * when build runs, and the other three fields are optional. Equality, hash and toString cover all
 * four fields in the same order, and the companion invoke is inline.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that callers build.
 */
public class DeleteFirewallRuleEntry private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if the builder left the group ID null, as
     * with an invoke block that sets only qtype.
     */
    public val firewallRuleGroupId: String = requireNotNull(builder.firewallRuleGroupId) { "A non-null value must be provided for firewallRuleGroupId" }
    public val firewallDomainListId: String? = builder.firewallDomainListId
    public val firewallThreatProtectionId: String? = builder.firewallThreatProtectionId
    public val qtype: String? = builder.qtype

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFirewallRuleEntry = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteFirewallRuleEntry(")
        append("firewallRuleGroupId=$firewallRuleGroupId,")
        append("firewallDomainListId=$firewallDomainListId,")
        append("firewallThreatProtectionId=$firewallThreatProtectionId,")
        append("qtype=$qtype")
        append(")")
    }

    /**
     * Starts from the group ID's hash and folds in the rest with the factor 31, with nulls adding
     * 0. With all three optional fields null, the result is the group ID's hash times 29791,
     * wrapping on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = firewallRuleGroupId.hashCode()
        result = 31 * result + (firewallDomainListId?.hashCode() ?: 0)
        result = 31 * result + (firewallThreatProtectionId?.hashCode() ?: 0)
        result = 31 * result + (qtype?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFirewallRuleEntry

        if (firewallRuleGroupId != other.firewallRuleGroupId) return false
        if (firewallDomainListId != other.firewallDomainListId) return false
        if (firewallThreatProtectionId != other.firewallThreatProtectionId) return false
        if (qtype != other.qtype) return false

        return true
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
            // Only the group ID gets a placeholder, an empty string, and the optional fields stay
            // null.
            if (firewallRuleGroupId == null) firewallRuleGroupId = ""
            return this
        }
    }
}
