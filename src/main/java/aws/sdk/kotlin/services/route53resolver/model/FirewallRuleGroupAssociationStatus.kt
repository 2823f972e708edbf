package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of FirewallRuleGroupAssociationStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class FirewallRuleGroupAssociationStatus {
    /**
     * Uses the same three strings as FirewallRuleGroupStatus, but it is a separate sealed class,
     * so values from the two classes never compare equal.
     */
    public abstract val value: kotlin.String

    public data object Complete : FirewallRuleGroupAssociationStatus() {
        override val value: kotlin.String = "COMPLETE"
    }

    public data object Deleting : FirewallRuleGroupAssociationStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public data object Updating : FirewallRuleGroupAssociationStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    /**
     * Any other status, or a known one in different case, keeps its text here.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FirewallRuleGroupAssociationStatus()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): FirewallRuleGroupAssociationStatus = when (value) {
            "COMPLETE" -> Complete
            "DELETING" -> Deleting
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }
    }
}
