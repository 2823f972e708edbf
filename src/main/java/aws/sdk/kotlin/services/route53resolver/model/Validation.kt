package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of Validation; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class Validation {
    /**
     * value is the exact wire string, so fromValue(x.value) gives back an equal Validation.
     */
    public abstract val value: kotlin.String

    public data object Enable : Validation() {
        override val value: kotlin.String = "ENABLE"
    }

    public data object Disable : Validation() {
        override val value: kotlin.String = "DISABLE"
    }

    public data object UseLocalResourceSetting : Validation() {
        override val value: kotlin.String = "USE_LOCAL_RESOURCE_SETTING"
    }

    /**
     * As a data class it compares by value: SdkUnknown("enable") equals another
     * SdkUnknown("enable") but never equals Enable.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Validation()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): Validation = when (value) {
            "ENABLE" -> Enable
            "DISABLE" -> Disable
            "USE_LOCAL_RESOURCE_SETTING" -> UseLocalResourceSetting
            else -> SdkUnknown(value)
        }
    }
}
