package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of FirewallFailOpenStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class FirewallFailOpenStatus {
    public abstract val value: kotlin.String

    public data object Enabled : FirewallFailOpenStatus() {
        override val value: kotlin.String = "ENABLED"
    }

    public data object Disabled : FirewallFailOpenStatus() {
        override val value: kotlin.String = "DISABLED"
    }

    /**
     * A third known value besides Enabled and Disabled, so a yes/no check against Enabled treats
     * this value and Disabled the same.
     */
    public data object UseLocalResourceSetting : FirewallFailOpenStatus() {
        override val value: kotlin.String = "USE_LOCAL_RESOURCE_SETTING"
    }

    /**
     * Any other string keeps its text here, including "use_local_resource_setting" in lower case.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FirewallFailOpenStatus()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): FirewallFailOpenStatus = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            "USE_LOCAL_RESOURCE_SETTING" -> UseLocalResourceSetting
            else -> SdkUnknown(value)
        }
    }
}
