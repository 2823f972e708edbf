/*
 * Holds one optional firewallRuleGroup, filled in through a Builder. The Builder's correctErrors
 * returns the same builder untouched, so a missing rule group stays null rather than getting a
 * default.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetFirewallRuleGroup.
 */
public class GetFirewallRuleGroupResponse private constructor(builder: Builder) {
    public val firewallRuleGroup: FirewallRuleGroup? = builder.firewallRuleGroup

    @SdkDsl
    public class Builder {
        public var firewallRuleGroup: FirewallRuleGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFirewallRuleGroupResponse = GetFirewallRuleGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
