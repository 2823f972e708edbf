package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of DomainListType; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class DomainListType {
    /**
     * The exact wire string carried by each case.
     */
    public abstract val value: kotlin.String

    public data object Threat : DomainListType() {
        override val value: kotlin.String = "THREAT"
    }

    public data object Content : DomainListType() {
        override val value: kotlin.String = "CONTENT"
    }

    /**
     * Any other string lands here with its text kept, including a known one in different case such
     * as "threat".
     */
    public data class SdkUnknown(override val value: kotlin.String) : DomainListType()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): DomainListType = when (value) {
            "THREAT" -> Threat
            "CONTENT" -> Content
            else -> SdkUnknown(value)
        }
    }
}
