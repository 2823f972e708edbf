/*
 * Wraps one optional firewallRuleGroupId. The companion invoke creates a Builder, runs the
 * caller's block on it with apply and builds, so the block can set only Builder fields. Anything
 * left unset, including the id itself, ends up null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetFirewallRuleGroup.
 */
public class GetFirewallRuleGroupRequest private constructor(builder: Builder) {
    public val firewallRuleGroupId: String? = builder.firewallRuleGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetFirewallRuleGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var firewallRuleGroupId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFirewallRuleGroupRequest = GetFirewallRuleGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
