/*
 * Maps five association states to singleton objects holding their text, and fromValue maps text
 * back. Any text it does not match is kept in SdkUnknown, so fromValue(s).value returns s for
 * every s.
 */
package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ResolverQueryLogConfigAssociationStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ResolverQueryLogConfigAssociationStatus {
    /**
     * Exact text of the state; SdkUnknown returns whatever text it was given.
     */
    public abstract val value: kotlin.String

    public data object Creating : ResolverQueryLogConfigAssociationStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public data object Active : ResolverQueryLogConfigAssociationStatus() {
        override val value: kotlin.String = "ACTIVE"
    }

    public data object ActionNeeded : ResolverQueryLogConfigAssociationStatus() {
        override val value: kotlin.String = "ACTION_NEEDED"
    }

    public data object Deleting : ResolverQueryLogConfigAssociationStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public data object Failed : ResolverQueryLogConfigAssociationStatus() {
        override val value: kotlin.String = "FAILED"
    }

    /**
     * Data class equality compares the text, so SdkUnknown("FAILED") made by hand is not equal to
     * Failed.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResolverQueryLogConfigAssociationStatus()

    /**
     * fromValue("ACTIVE") gives Active; fromValue("Active") gives SdkUnknown("Active").
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ResolverQueryLogConfigAssociationStatus = when (value) {
            "CREATING" -> Creating
            "ACTIVE" -> Active
            "ACTION_NEEDED" -> ActionNeeded
            "DELETING" -> Deleting
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
