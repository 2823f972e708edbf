/*
 * Wraps the firewall rule group association returned by a disassociate call. Instances come only
 * from the internal Builder's build, which passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of DisassociateFirewallRuleGroup.
 */
public class DisassociateFirewallRuleGroupResponse private constructor(builder: Builder) {
    /**
     * Null when the builder was never given an association.
     */
    public val firewallRuleGroupAssociation: FirewallRuleGroupAssociation? = builder.firewallRuleGroupAssociation

    @SdkDsl
    public class Builder {
        public var firewallRuleGroupAssociation: FirewallRuleGroupAssociation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateFirewallRuleGroupResponse = DisassociateFirewallRuleGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
