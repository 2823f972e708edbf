package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of DnsThreatProtection; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class DnsThreatProtection {
    /**
     * The exact wire string. fromValue matches this text, case included.
     */
    public abstract val value: kotlin.String

    public data object Dga : DnsThreatProtection() {
        override val value: kotlin.String = "DGA"
    }

    public data object DnsTunneling : DnsThreatProtection() {
        override val value: kotlin.String = "DNS_TUNNELING"
    }

    public data object DictionaryDga : DnsThreatProtection() {
        override val value: kotlin.String = "DICTIONARY_DGA"
    }

    /**
     * Keeps an unrecognised value with its text intact. SdkUnknown("DGA") created directly is
     * still not equal to Dga, because they are different classes.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DnsThreatProtection()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): DnsThreatProtection = when (value) {
            "DGA" -> Dga
            "DNS_TUNNELING" -> DnsTunneling
            "DICTIONARY_DGA" -> DictionaryDga
            else -> SdkUnknown(value)
        }
    }
}
