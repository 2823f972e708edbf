package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ConfidenceThreshold; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ConfidenceThreshold {
    /**
     * The wire string. Known cases are single objects, so they compare by identity.
     */
    public abstract val value: kotlin.String

    public data object Low : ConfidenceThreshold() {
        override val value: kotlin.String = "LOW"
    }

    public data object Medium : ConfidenceThreshold() {
        override val value: kotlin.String = "MEDIUM"
    }

    public data object High : ConfidenceThreshold() {
        override val value: kotlin.String = "HIGH"
    }

    /**
     * Any value other than LOW, MEDIUM or HIGH in exact upper case is kept here instead of failing
     * the parse.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConfidenceThreshold()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ConfidenceThreshold = when (value) {
            "LOW" -> Low
            "MEDIUM" -> Medium
            "HIGH" -> High
            else -> SdkUnknown(value)
        }
    }
}
