/*
 * Models a resolver autodefined reverse status as six singleton objects, each holding its exact
 * wire text in value, plus SdkUnknown for any other text. The companion's fromValue turns text
 * into the matching object by exact, case-sensitive comparison and falls back to SdkUnknown, so it
 * never throws. A when over this type needs an SdkUnknown branch to be exhaustive.
 */
package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ResolverAutodefinedReverseStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ResolverAutodefinedReverseStatus {
    /**
     * For every listed object, fromValue(x.value) returns x; for example
     * fromValue(Disabling.value) is Disabling.
     */
    public abstract val value: kotlin.String

    public data object Enabling : ResolverAutodefinedReverseStatus() {
        override val value: kotlin.String = "ENABLING"
    }

    public data object Enabled : ResolverAutodefinedReverseStatus() {
        override val value: kotlin.String = "ENABLED"
    }

    public data object Disabling : ResolverAutodefinedReverseStatus() {
        override val value: kotlin.String = "DISABLING"
    }

    public data object Disabled : ResolverAutodefinedReverseStatus() {
        override val value: kotlin.String = "DISABLED"
    }

    /**
     * Its text differs from UseLocalResourceSetting's only by the UPDATING_TO_ prefix; matching is
     * on the whole string, so the two never collide.
     */
    public data object UpdatingToUseLocalResourceSetting : ResolverAutodefinedReverseStatus() {
        override val value: kotlin.String = "UPDATING_TO_USE_LOCAL_RESOURCE_SETTING"
    }

    public data object UseLocalResourceSetting : ResolverAutodefinedReverseStatus() {
        override val value: kotlin.String = "USE_LOCAL_RESOURCE_SETTING"
    }

    /**
     * Two SdkUnknown holding the same text are equal; one built by hand from ENABLED is still not
     * equal to Enabled, since it is a different type.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResolverAutodefinedReverseStatus()

    /**
     * A new status needs both an object above and a branch in fromValue; otherwise its text parses
     * as SdkUnknown, and text such as enabled in lower case does too.
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ResolverAutodefinedReverseStatus = when (value) {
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
