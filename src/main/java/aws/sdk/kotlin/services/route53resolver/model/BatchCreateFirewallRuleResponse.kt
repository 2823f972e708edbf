/*
 * Holds the outcome of a batch firewall rule creation as two nullable lists: the per-entry errors
 * and the rules that were added. Instances come only from the nested Builder. The companion invoke
 * starts from a fresh builder, and copy starts from a builder seeded with an existing instance. In
 * both cases the caller's block runs on the builder, and then build passes it to the private
 * constructor, which reads each property once.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchCreateFirewallRuleResponse private constructor(builder: Builder) {
    /**
     * An array of errors encountered in the operation.
     */
    public val createErrors: List<aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleError>? = builder.createErrors

    /**
     * An array of the `FirewallRule` objects that were added.
     */
    public val createdFirewallRules: List<aws.sdk.kotlin.services.route53resolver.model.FirewallRule>? = builder.createdFirewallRules

    public companion object {
        /**
         * Runs block on a new builder whose fields start as null, so any list the block leaves
         * unset is null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchCreateFirewallRuleResponse(")
        append("createErrors=$createErrors,")
        append("createdFirewallRules=$createdFirewallRules")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list contributes 0. With both lists null the hash is 0, and with createErrors
        // hashing to h and the other list null it is 31 * h.
        var result = createErrors?.hashCode() ?: 0
        result = 31 * result + (createdFirewallRules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as BatchCreateFirewallRuleResponse

        if (createErrors != other.createErrors) return false
        if (createdFirewallRules != other.createdFirewallRules) return false

        return true
    }

    /**
     * With the default empty block this returns a separate instance equal to the original, since
     * the builder takes the same list references rather than duplicates.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An array of errors encountered in the operation.
         */
        public var createErrors: List<aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleError>? = null

        /**
         * An array of the `FirewallRule` objects that were added.
         */
        public var createdFirewallRules: List<aws.sdk.kotlin.services.route53resolver.model.FirewallRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleResponse) : this() {
            this.createErrors = x.createErrors
            this.createdFirewallRules = x.createdFirewallRules
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleResponse = BatchCreateFirewallRuleResponse(this)

        // Returns the builder unchanged, so neither list is filled in or checked here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
