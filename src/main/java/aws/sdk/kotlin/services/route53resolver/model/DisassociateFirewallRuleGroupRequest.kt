/*
 * Carries the association identifier a caller sets to detach a firewall rule group from its
 * target. The companion invoke runs the caller's block on a new Builder and then builds the
 * request from it.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of DisassociateFirewallRuleGroup.
 */
public class DisassociateFirewallRuleGroupRequest private constructor(builder: Builder) {
    public val firewallRuleGroupAssociationId: String? = builder.firewallRuleGroupAssociationId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateFirewallRuleGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var firewallRuleGroupAssociationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateFirewallRuleGroupRequest = DisassociateFirewallRuleGroupRequest(this)

        /**
         * Returns the same builder untouched; the one field may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
