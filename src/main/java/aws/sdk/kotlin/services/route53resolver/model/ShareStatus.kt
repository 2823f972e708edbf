package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ShareStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ShareStatus {
    /**
     * There are three named states plus SdkUnknown. Null on a model field means unset, which is
     * not NotShared.
     */
    public abstract val value: kotlin.String

    public data object NotShared : ShareStatus() {
        override val value: kotlin.String = "NOT_SHARED"
    }

    public data object SharedWithMe : ShareStatus() {
        override val value: kotlin.String = "SHARED_WITH_ME"
    }

    public data object SharedByMe : ShareStatus() {
        override val value: kotlin.String = "SHARED_BY_ME"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ShareStatus()

    /**
     * Any other string, even "shared_by_me", becomes SdkUnknown with that text kept.
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ShareStatus = when (value) {
            "NOT_SHARED" -> NotShared
            "SHARED_WITH_ME" -> SharedWithMe
            "SHARED_BY_ME" -> SharedByMe
            else -> SdkUnknown(value)
        }
    }
}
