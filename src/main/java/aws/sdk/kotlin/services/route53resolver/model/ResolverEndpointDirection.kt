package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ResolverEndpointDirection; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ResolverEndpointDirection {
    /**
     * Matching is case-sensitive, so fromValue("inbound") yields SdkUnknown("inbound") rather than
     * Inbound.
     */
    public abstract val value: kotlin.String

    public data object Inbound : ResolverEndpointDirection() {
        override val value: kotlin.String = "INBOUND"
    }

    public data object Outbound : ResolverEndpointDirection() {
        override val value: kotlin.String = "OUTBOUND"
    }

    /**
     * Its value starts with "INBOUND", but fromValue matches whole strings, so this case never
     * falls into Inbound.
     */
    public data object InboundDelegation : ResolverEndpointDirection() {
        override val value: kotlin.String = "INBOUND_DELEGATION"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResolverEndpointDirection()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ResolverEndpointDirection = when (value) {
            "INBOUND" -> Inbound
            "OUTBOUND" -> Outbound
            "INBOUND_DELEGATION" -> InboundDelegation
            else -> SdkUnknown(value)
        }
    }
}
