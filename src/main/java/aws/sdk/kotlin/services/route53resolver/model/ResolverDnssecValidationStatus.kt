/*
 * Maps six DNSSEC validation states to singleton objects that each hold their text in value, and
 * fromValue turns text back into them. Text that matches none of them becomes SdkUnknown carrying
 * that same text. So fromValue(s).value equals s for every string s, and a value read in can be
 * written back unchanged.
 */
package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ResolverDnssecValidationStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ResolverDnssecValidationStatus {
    /**
     * The exact text for this state; for SdkUnknown it is whatever text was passed in.
     */
    public abstract val value: kotlin.String

    public data object Enabling : ResolverDnssecValidationStatus() {
        override val value: kotlin.String = "ENABLING"
    }

    public data object Enabled : ResolverDnssecValidationStatus() {
        override val value: kotlin.String = "ENABLED"
    }

    public data object Disabling : ResolverDnssecValidationStatus() {
        override val value: kotlin.String = "DISABLING"
    }

    public data object Disabled : ResolverDnssecValidationStatus() {
        override val value: kotlin.String = "DISABLED"
    }

    public data object UpdatingToUseLocalResourceSetting : ResolverDnssecValidationStatus() {
        override val value: kotlin.String = "UPDATING_TO_USE_LOCAL_RESOURCE_SETTING"
    }

    public data object UseLocalResourceSetting : ResolverDnssecValidationStatus() {
        override val value: kotlin.String = "USE_LOCAL_RESOURCE_SETTING"
    }

    /**
     * Equality compares only value, so SdkUnknown("X") equals SdkUnknown("X"), but
     * SdkUnknown("ENABLED") built by hand does not equal Enabled.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResolverDnssecValidationStatus()

    /**
     * fromValue("ENABLED") gives Enabled, but fromValue("enabled") gives SdkUnknown("enabled").
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ResolverDnssecValidationStatus = when (value) {
            "ENABLING" -> Enabling
            "ENABLED" -> Enabled
            "DISABLING" -> Disabling
            "DISABLED" -> Disabled
            "UPDATING_TO_USE_LOCAL_RESOURCE_SETTING" -> UpdatingToUseLocalResourceSetting
            "USE_LOCAL_RESOURCE_SETTING" -> UseLocalResourceSetting
            else -> SdkUnknown(value)
        }
    }
}
