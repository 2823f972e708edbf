/*
 * Maps six endpoint states to singleton objects holding their text, and fromValue maps text back.
 * Text that matches none of them becomes SdkUnknown with the same text, so fromValue(s).value
 * equals s for any s and no state text is lost.
 */
package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ResolverEndpointStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ResolverEndpointStatus {
    public abstract val value: kotlin.String

    public data object Creating : ResolverEndpointStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public data object Operational : ResolverEndpointStatus() {
        override val value: kotlin.String = "OPERATIONAL"
    }

    public data object Updating : ResolverEndpointStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    public data object AutoRecovering : ResolverEndpointStatus() {
        override val value: kotlin.String = "AUTO_RECOVERING"
    }

    public data object ActionNeeded : ResolverEndpointStatus() {
        override val value: kotlin.String = "ACTION_NEEDED"
    }

    public data object Deleting : ResolverEndpointStatus() {
        override val value: kotlin.String = "DELETING"
    }

    /**
     * Two SdkUnknown values are equal when their text is equal; SdkUnknown("DELETING") made
     * directly is not equal to Deleting.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResolverEndpointStatus()

    /**
     * fromValue("AUTO_RECOVERING") gives AutoRecovering; fromValue("Deleting") gives
     * SdkUnknown("Deleting").
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ResolverEndpointStatus = when (value) {
            "CREATING" -> Creating
            "OPERATIONAL" -> Operational
            "UPDATING" -> Updating
            "AUTO_RECOVERING" -> AutoRecovering
            "ACTION_NEEDED" -> ActionNeeded
            "DELETING" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
