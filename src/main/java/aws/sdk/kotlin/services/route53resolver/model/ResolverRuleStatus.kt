package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ResolverRuleStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ResolverRuleStatus {
    public abstract val value: kotlin.String

    public data object Complete : ResolverRuleStatus() {
        override val value: kotlin.String = "COMPLETE"
    }

    public data object Deleting : ResolverRuleStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public data object Updating : ResolverRuleStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    public data object Failed : ResolverRuleStatus() {
        override val value: kotlin.String = "FAILED"
    }

    /**
     * SdkUnknown("COMPLETE") is a different value from Complete, so known values must come from
     * fromValue, not this constructor, for equality to work.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResolverRuleStatus()

    /**
     * Only four names match exactly; anything else, including lowercase forms, maps to SdkUnknown.
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ResolverRuleStatus = when (value) {
            "COMPLETE" -> Complete
            "DELETING" -> Deleting
            "UPDATING" -> Updating
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
