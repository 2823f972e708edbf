/*
 * Carries the entries for a batch firewall rule deletion as one nullable list. Instances are built
 * only through the nested Builder. The companion invoke starts from an empty builder, and copy
 * starts from one seeded with this instance's list. After the caller's block runs, build hands the
 * builder to the private constructor.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDeleteFirewallRuleRequest private constructor(builder: Builder) {
    public val deleteFirewallRuleEntries: List<aws.sdk.kotlin.services.route53resolver.model.DeleteFirewallRuleEntry>? = builder.deleteFirewallRuleEntries

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchDeleteFirewallRuleRequest(")
        append("deleteFirewallRuleEntries=$deleteFirewallRuleEntries")
        append(")")
    }

    /**
     * Uses Kotlin's hashCode extension for nullable values, so a null list hashes to 0, the same
     * null-as-0 rule the other models apply.
     */
    override fun hashCode(): kotlin.Int = deleteFirewallRuleEntries.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDeleteFirewallRuleRequest

        // List equality compares entries pairwise in order, so the same entries in a different
        // order are not equal.
        if (deleteFirewallRuleEntries != other.deleteFirewallRuleEntries) return false

        return true
    }

    /**
     * The list reference is carried over as is, so the copy and the original share it unless the
     * block assigns a new list.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deleteFirewallRuleEntries: List<aws.sdk.kotlin.services.route53resolver.model.DeleteFirewallRuleEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleRequest) : this() {
            this.deleteFirewallRuleEntries = x.deleteFirewallRuleEntries
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleRequest = BatchDeleteFirewallRuleRequest(this)

        // Returns this unchanged, and a null list is left as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
