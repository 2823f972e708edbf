/*
 * Holds the optional filters and paging fields of a request that lists firewall rules. Callers
 * create it through the companion invoke; build copies each builder var into the matching
 * property, and unset fields stay null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListFirewallRules.
 */
public class ListFirewallRulesRequest private constructor(builder: Builder) {
    public val firewallRuleGroupId: String? = builder.firewallRuleGroupId
    public val priority: Int? = builder.priority
    /**
     * Typed as Action, not a string; null means no action was set.
     */
    public val action: Action? = builder.action
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Runs block on a fresh Builder and builds it; no field is validated, so any mix of nulls
         * is accepted.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFirewallRulesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var firewallRuleGroupId: String? = null
        public var priority: Int? = null
        public var action: Action? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFirewallRulesRequest = ListFirewallRulesRequest(this)

        /**
         * Returns the builder as is, since all five members are nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
