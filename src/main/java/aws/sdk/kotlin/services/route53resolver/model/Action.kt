package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of Action; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class Action {
    /**
     * The exact string used on the wire for this case.
     */
    public abstract val value: kotlin.String

    public data object Allow : Action() {
        override val value: kotlin.String = "ALLOW"
    }

    public data object Block : Action() {
        override val value: kotlin.String = "BLOCK"
    }

    public data object Alert : Action() {
        override val value: kotlin.String = "ALERT"
    }

    /**
     * Holds any wire value not listed above, so a value newer than this client still parses
     * instead of failing.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Action()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): Action = when (value) {
            "ALLOW" -> Allow
            "BLOCK" -> Block
            "ALERT" -> Alert
            else -> SdkUnknown(value)
        }
    }
}
