package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of AutodefinedReverseFlag; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class AutodefinedReverseFlag {
    public abstract val value: kotlin.String

    public data object Enable : AutodefinedReverseFlag() {
        override val value: kotlin.String = "ENABLE"
    }

    public data object Disable : AutodefinedReverseFlag() {
        override val value: kotlin.String = "DISABLE"
    }

    /**
     * The wire spelling uses underscores, and fromValue matches only this exact form.
     */
    public data object UseLocalResourceSetting : AutodefinedReverseFlag() {
        override val value: kotlin.String = "USE_LOCAL_RESOURCE_SETTING"
    }

    /**
     * Keeps a wire value not listed above, so parsing a newer value does not fail. Match such
     * values by their string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AutodefinedReverseFlag()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): AutodefinedReverseFlag = when (value) {
            "ENABLE" -> Enable
            "DISABLE" -> Disable
            "USE_LOCAL_RESOURCE_SETTING" -> UseLocalResourceSetting
            else -> SdkUnknown(value)
        }
    }
}
