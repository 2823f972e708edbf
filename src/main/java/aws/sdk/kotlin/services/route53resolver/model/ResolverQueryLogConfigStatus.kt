/*
 * Maps four query logging configuration states to singleton objects with their text, and fromValue
 * maps text back. Any unmatched text is kept in SdkUnknown, so it survives a round trip.
 */
package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ResolverQueryLogConfigStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ResolverQueryLogConfigStatus {
    /**
     * For SdkUnknown, this is the text it was built with.
     */
    public abstract val value: kotlin.String

    public data object Creating : ResolverQueryLogConfigStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public data object Created : ResolverQueryLogConfigStatus() {
        override val value: kotlin.String = "CREATED"
    }

    public data object Deleting : ResolverQueryLogConfigStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public data object Failed : ResolverQueryLogConfigStatus() {
        override val value: kotlin.String = "FAILED"
    }

    /**
     * Not equal to any named state, even when built with the same text.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResolverQueryLogConfigStatus()

    /**
     * fromValue("CREATED") gives Created; fromValue("created") gives SdkUnknown.
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ResolverQueryLogConfigStatus = when (value) {
            "CREATING" -> Creating
            "CREATED" -> Created
            "DELETING" -> Deleting
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
