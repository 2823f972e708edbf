/*
 * Describes one failed entry in a batch firewall rule deletion: a code, the entry that failed and
 * a message, all nullable. Construction follows the same path as the other models: the companion
 * invoke or copy hands a builder to the caller's block, and build then passes that builder to the
 * private constructor. The builder also offers a nested DSL for firewallRule, which creates the
 * entry through a file-level reference to the DeleteFirewallRuleEntry companion.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error reported for a single entry of a batch firewall rule deletion.
 */
public class BatchDeleteFirewallRuleError private constructor(builder: Builder) {
    public val code: String? = builder.code

    public val firewallRule: aws.sdk.kotlin.services.route53resolver.model.DeleteFirewallRuleEntry? = builder.firewallRule

    /**
     * A message that describes why the request can't be satisfied.
     */
    public val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchDeleteFirewallRuleError(")
        append("code=$code,")
        append("firewallRule=$firewallRule,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds in the fields in the order code, firewallRule, message, with null as 0. For
        // example, if only message is set, the result is just message.hashCode(), because the two
        // leading zeros stay zero.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (firewallRule?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes, so an instance of a subclass is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as BatchDeleteFirewallRuleError

        if (code != other.code) return false
        if (firewallRule != other.firewallRule) return false
        if (message != other.message) return false

        return true
    }

    /**
     * The new instance shares the original's firewallRule reference unless the block replaces it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: String? = null

        public var firewallRule: aws.sdk.kotlin.services.route53resolver.model.DeleteFirewallRuleEntry? = null

        /**
         * A message that describes why the request can't be satisfied.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleError) : this() {
            this.code = x.code
            this.firewallRule = x.firewallRule
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleError = BatchDeleteFirewallRuleError(this)

        // Builds a DeleteFirewallRuleEntry from block through the file-level reference and
        // overwrites any firewallRule set earlier. This public inline function can reach that
        // internal value only because the value is marked PublishedApi.
        public inline fun firewallRule(block: aws.sdk.kotlin.services.route53resolver.model.DeleteFirewallRuleEntry.Builder.() -> kotlin.Unit) {
            this.firewallRule = awsSdkKotlinServicesRoute53resolverModelDeleteFirewallRuleEntryDslBuilderRef(block)
        }

        // Returns this unchanged, so null fields stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
