package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ResolverEndpointType; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ResolverEndpointType {
    /**
     * Data objects give each case a readable toString and type-based equality.
     */
    public abstract val value: kotlin.String

    public data object Ipv6 : ResolverEndpointType() {
        override val value: kotlin.String = "IPV6"
    }

    public data object Ipv4 : ResolverEndpointType() {
        override val value: kotlin.String = "IPV4"
    }

    public data object Dualstack : ResolverEndpointType() {
        override val value: kotlin.String = "DUALSTACK"
    }

    /**
     * Keeps unmatched strings such as "ipv4" or "IPv6" unchanged, so value returns exactly what
     * was passed to fromValue.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResolverEndpointType()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ResolverEndpointType = when (value) {
            "IPV6" -> Ipv6
            "IPV4" -> Ipv4
            "DUALSTACK" -> Dualstack
            else -> SdkUnknown(value)
        }
    }
}
