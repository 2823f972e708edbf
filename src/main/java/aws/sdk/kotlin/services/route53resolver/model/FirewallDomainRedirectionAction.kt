package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of FirewallDomainRedirectionAction; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class FirewallDomainRedirectionAction {
    public abstract val value: kotlin.String

    /**
     * fromValue returns this shared object for the exact string, so comparing with === works for
     * known values.
     */
    public data object InspectRedirectionDomain : FirewallDomainRedirectionAction() {
        override val value: kotlin.String = "INSPECT_REDIRECTION_DOMAIN"
    }

    public data object TrustRedirectionDomain : FirewallDomainRedirectionAction() {
        override val value: kotlin.String = "TRUST_REDIRECTION_DOMAIN"
    }

    /**
     * An unrecognised action keeps its exact text, and data class equality compares that text.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FirewallDomainRedirectionAction()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): FirewallDomainRedirectionAction = when (value) {
            "INSPECT_REDIRECTION_DOMAIN" -> InspectRedirectionDomain
            "TRUST_REDIRECTION_DOMAIN" -> TrustRedirectionDomain
            else -> SdkUnknown(value)
        }
    }
}
