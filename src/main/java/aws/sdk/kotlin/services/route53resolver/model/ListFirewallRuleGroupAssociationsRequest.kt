/*
 * Holds the optional filters and paging fields of a request that lists firewall rule group
 * associations. Callers set fields on a Builder through the companion invoke, and build copies
 * each var into the matching read-only property. Every field left unset stays null, and nothing
 * here checks or combines the values.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListFirewallRuleGroupAssociations.
 */
public class ListFirewallRuleGroupAssociationsRequest private constructor(builder: Builder) {
    public val firewallRuleGroupId: String? = builder.firewallRuleGroupId
    public val vpcId: String? = builder.vpcId
    /**
     * Copied as given; no range check is made on priority or maxResults here, so zero or negative
     * numbers pass through.
     */
    public val priority: Int? = builder.priority
    public val status: FirewallRuleGroupAssociationStatus? = builder.status
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Builder().apply(block).build(): block mutates the fresh builder, then build copies it;
         * the builder is not exposed, so the result cannot change afterwards.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFirewallRuleGroupAssociationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var firewallRuleGroupId: String? = null
        public var vpcId: String? = null
        public var priority: Int? = null
        public var status: FirewallRuleGroupAssociationStatus? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFirewallRuleGroupAssociationsRequest = ListFirewallRuleGroupAssociationsRequest(this)

        /**
         * Returns the builder unchanged because all six members are nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
