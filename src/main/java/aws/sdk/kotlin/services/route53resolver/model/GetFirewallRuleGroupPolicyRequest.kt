/*
 * Wraps one optional arn for GetFirewallRuleGroupPolicy. The companion invoke builds it from a
 * configuration block in one step. No field is required, so an empty block still builds and leaves
 * arn null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetFirewallRuleGroupPolicy.
 */
public class GetFirewallRuleGroupPolicyRequest private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetFirewallRuleGroupPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFirewallRuleGroupPolicyRequest = GetFirewallRuleGroupPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
