package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of Protocol; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class Protocol {
    public abstract val value: kotlin.String

    /**
     * Wire values are mixed case. "DoH" must match exactly, so "DOH" or "doh" parse as SdkUnknown.
     */
    public data object Doh : Protocol() {
        override val value: kotlin.String = "DoH"
    }

    public data object Do53 : Protocol() {
        override val value: kotlin.String = "Do53"
    }

    public data object DohFips : Protocol() {
        override val value: kotlin.String = "DoH-FIPS"
    }

    /**
     * Holds any string fromValue does not recognise, so an unknown protocol never fails to parse.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Protocol()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): Protocol = when (value) {
            "DoH" -> Doh
            "Do53" -> Do53
            "DoH-FIPS" -> DohFips
            else -> SdkUnknown(value)
        }
    }
}
