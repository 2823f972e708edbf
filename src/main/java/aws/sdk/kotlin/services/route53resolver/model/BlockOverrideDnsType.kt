package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of BlockOverrideDnsType; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class BlockOverrideDnsType {
    public abstract val value: kotlin.String

    public data object Cname : BlockOverrideDnsType() {
        override val value: kotlin.String = "CNAME"
    }

    /**
     * Cname is the only known value. Any other wire string, lowercase cname included, lands here.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BlockOverrideDnsType()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): BlockOverrideDnsType = when (value) {
            "CNAME" -> Cname
            else -> SdkUnknown(value)
        }
    }
}
