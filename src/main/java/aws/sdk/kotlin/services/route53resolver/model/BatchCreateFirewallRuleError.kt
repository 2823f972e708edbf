/*
 * Describes one failed entry of a batch create: the entry, a code and a message, all nullable.
 * Unlike the request types, it defines value equality and a readable toString over the same three
 * fields in the same order, so equal objects hash alike.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class BatchCreateFirewallRuleError private constructor(builder: Builder) {
    public val firewallRule: CreateFirewallRuleEntry? = builder.firewallRule
    public val code: String? = builder.code
    public val message: String? = builder.message

    override fun toString(): kotlin.String = buildString {
        append("BatchCreateFirewallRuleError(")
        append("firewallRule=$firewallRule,")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    /**
     * Folds the fields in order with the factor 31, and a null adds 0. With only code = "A" (hash
     * 65), the result is 31*0+65 = 65, then 31*65+0 = 2015.
     */
    override fun hashCode(): kotlin.Int {
        var result = firewallRule?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check rejects any other type before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as BatchCreateFirewallRuleError

        if (firewallRule != other.firewallRule) return false
        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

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
