/*
 * Holds the result of listing firewall rule groups, a nullable nextToken and a nullable list of
 * group metadata. With no companion factory and an internal Builder, only this module creates it.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListFirewallRuleGroups.
 */
public class ListFirewallRuleGroupsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Stores the builder's list reference as given, without a copy.
     */
    public val firewallRuleGroups: List<FirewallRuleGroupMetadata>? = builder.firewallRuleGroups

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var firewallRuleGroups: List<FirewallRuleGroupMetadata>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFirewallRuleGroupsResponse = ListFirewallRuleGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
