package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of BlockResponse; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class BlockResponse {
    /**
     * Always the exact string used on the wire for this case.
     */
    public abstract val value: kotlin.String

    public data object Nodata : BlockResponse() {
        override val value: kotlin.String = "NODATA"
    }

    public data object Nxdomain : BlockResponse() {
        override val value: kotlin.String = "NXDOMAIN"
    }

    public data object Override : BlockResponse() {
        override val value: kotlin.String = "OVERRIDE"
    }

    /**
     * Keeps any other wire value, such as a lowercase nxdomain, rather than throwing. Its value is
     * returned unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BlockResponse()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): BlockResponse = when (value) {
            "NODATA" -> Nodata
            "NXDOMAIN" -> Nxdomain
            "OVERRIDE" -> Override
            else -> SdkUnknown(value)
        }
    }
}
