/*
 * Maps five rule association states to singleton objects holding their text, and fromValue maps
 * text back. Unmatched text is kept in SdkUnknown, so fromValue(s).value equals s for every s.
 */
package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ResolverRuleAssociationStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ResolverRuleAssociationStatus {
    /**
     * Exact text for the state, or the stored text for SdkUnknown.
     */
    public abstract val value: kotlin.String

    public data object Creating : ResolverRuleAssociationStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public data object Complete : ResolverRuleAssociationStatus() {
        override val value: kotlin.String = "COMPLETE"
    }

    public data object Deleting : ResolverRuleAssociationStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public data object Failed : ResolverRuleAssociationStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public data object Overridden : ResolverRuleAssociationStatus() {
        override val value: kotlin.String = "OVERRIDDEN"
    }

    /**
     * Equality is by text, so SdkUnknown("COMPLETE") does not equal Complete.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResolverRuleAssociationStatus()

    /**
     * fromValue("OVERRIDDEN") gives Overridden; fromValue("overridden") gives SdkUnknown.
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ResolverRuleAssociationStatus = when (value) {
            "CREATING" -> Creating
            "COMPLETE" -> Complete
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "OVERRIDDEN" -> Overridden
            else -> SdkUnknown(value)
        }
    }
}
