/*
 * Maps the wire strings for a domain list's status to five singleton objects plus SdkUnknown.
 * fromValue picks the object whose value equals the string and wraps any other string, so an
 * unlisted status still round-trips through value.
 */
package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of FirewallDomainListStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class FirewallDomainListStatus {
    /**
     * Each case returns the exact wire string that fromValue maps back to it.
     */
    public abstract val value: kotlin.String

    public data object Complete : FirewallDomainListStatus() {
        override val value: kotlin.String = "COMPLETE"
    }

    public data object CompleteImportFailed : FirewallDomainListStatus() {
        override val value: kotlin.String = "COMPLETE_IMPORT_FAILED"
    }

    public data object Importing : FirewallDomainListStatus() {
        override val value: kotlin.String = "IMPORTING"
    }

    public data object Deleting : FirewallDomainListStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public data object Updating : FirewallDomainListStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    /**
     * A data class, so two unknowns with the same string are equal; fromValue("X") yields
     * SdkUnknown("X"), whose value is "X".
     */
    public data class SdkUnknown(override val value: kotlin.String) : FirewallDomainListStatus()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): FirewallDomainListStatus = when (value) {
            "COMPLETE" -> Complete
            "COMPLETE_IMPORT_FAILED" -> CompleteImportFailed
            "IMPORTING" -> Importing
            "DELETING" -> Deleting
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }
    }
}
