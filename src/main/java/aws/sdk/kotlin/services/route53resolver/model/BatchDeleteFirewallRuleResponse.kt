/*
 * Carries the outcome of BatchDeleteFirewallRule as two nullable lists, the rules deleted and the
 * per-entry errors, both read once from an internal Builder.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of BatchDeleteFirewallRule.
 */
public class BatchDeleteFirewallRuleResponse private constructor(builder: Builder) {
    public val deletedFirewallRules: List<FirewallRule>? = builder.deletedFirewallRules
    /**
     * Independent of deletedFirewallRules: nothing here ties the two lists together, so either may
     * be null or empty whatever the other holds.
     */
    public val deleteErrors: List<BatchDeleteFirewallRuleError>? = builder.deleteErrors

    @SdkDsl
    public class Builder {
        public var deletedFirewallRules: List<FirewallRule>? = null
        public var deleteErrors: List<BatchDeleteFirewallRuleError>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchDeleteFirewallRuleResponse = BatchDeleteFirewallRuleResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
