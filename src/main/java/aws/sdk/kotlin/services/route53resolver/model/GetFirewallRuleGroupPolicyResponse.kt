/*
 * Holds the policy as an optional plain String in firewallRuleGroupPolicy, with no parsing or
 * checking of its text. Instances come only from this module's Builder, whose build copies the
 * field once.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetFirewallRuleGroupPolicy.
 */
public class GetFirewallRuleGroupPolicyResponse private constructor(builder: Builder) {
    public val firewallRuleGroupPolicy: String? = builder.firewallRuleGroupPolicy

    @SdkDsl
    public class Builder {
        public var firewallRuleGroupPolicy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFirewallRuleGroupPolicyResponse = GetFirewallRuleGroupPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
