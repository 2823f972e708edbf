package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class BatchCreateFirewallRuleError private constructor(builder: Builder) {
    public val firewallRule: CreateFirewallRuleEntry? = builder.firewallRule
    public val code: String? = builder.code
    public val message: String? = builder.message

    @SdkDsl
    public class Builder {
        public var firewallRule: CreateFirewallRuleEntry? = null
        public var code: String? = null
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchCreateFirewallRuleError = BatchCreateFirewallRuleError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
