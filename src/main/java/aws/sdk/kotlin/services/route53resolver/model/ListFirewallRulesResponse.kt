/*
 * Holds the result of listing firewall rules, a nullable nextToken and a nullable list of rules.
 * The Builder constructor and build are internal, so only this module constructs it.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListFirewallRules.
 */
public class ListFirewallRulesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * Holds the builder's list reference itself, not a copy.
     */
    public val firewallRules: List<FirewallRule>? = builder.firewallRules

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var firewallRules: List<FirewallRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFirewallRulesResponse = ListFirewallRulesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
