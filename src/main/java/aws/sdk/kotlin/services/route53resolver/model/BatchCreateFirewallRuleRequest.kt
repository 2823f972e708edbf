/*
 * Holds the entries of a BatchCreateFirewallRule call, built through the companion invoke. Each
 * CreateFirewallRuleEntry in the list has already passed its own required-field checks when it was
 * made.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of BatchCreateFirewallRule.
 */
public class BatchCreateFirewallRuleRequest private constructor(builder: Builder) {
    /**
     * Keeps the same list object the builder held. An empty list and null are stored as given.
     */
    public val createFirewallRuleEntries: List<CreateFirewallRuleEntry>? = builder.createFirewallRuleEntries

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchCreateFirewallRuleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createFirewallRuleEntries: List<CreateFirewallRuleEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchCreateFirewallRuleRequest = BatchCreateFirewallRuleRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
