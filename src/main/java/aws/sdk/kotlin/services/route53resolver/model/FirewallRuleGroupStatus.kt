package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of FirewallRuleGroupStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class FirewallRuleGroupStatus {
    public abstract val value: kotlin.String

    public data object Complete : FirewallRuleGroupStatus() {
        override val value: kotlin.String = "COMPLETE"
    }

    public data object Deleting : FirewallRuleGroupStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public data object Updating : FirewallRuleGroupStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    /**
     * Keeps unknown text. SdkUnknown("COMPLETE") created directly is not Complete, so convert
     * strings with fromValue.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FirewallRuleGroupStatus()

    /**
     * Each known string maps to one shared object, so repeated fromValue calls return the same
     * instance.
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): FirewallRuleGroupStatus = when (value) {
            "COMPLETE" -> Complete
            "DELETING" -> Deleting
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }
    }
}
