/*
 * Holds the result of listing firewall rule group associations, a nullable list plus a nullable
 * nextToken. The Builder constructor and build are internal, so only code inside this module fills
 * it in.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListFirewallRuleGroupAssociations.
 */
public class ListFirewallRuleGroupAssociationsResponse private constructor(builder: Builder) {
    /**
     * The list reference is taken from the builder as is, not copied.
     */
    public val firewallRuleGroupAssociations: List<FirewallRuleGroupAssociation>? = builder.firewallRuleGroupAssociations
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var firewallRuleGroupAssociations: List<FirewallRuleGroupAssociation>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFirewallRuleGroupAssociationsResponse = ListFirewallRuleGroupAssociationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
