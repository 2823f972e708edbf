/*
 * Models an outpost resolver's status as seven singleton objects, each holding its exact wire text
 * in value, plus SdkUnknown for any other text. The companion's fromValue maps text to the
 * matching object by exact, case-sensitive comparison and returns SdkUnknown otherwise, so it
 * never throws. A when over this type needs an SdkUnknown branch to be exhaustive.
 */
package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of OutpostResolverStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class OutpostResolverStatus {
    /**
     * Each listed object's value is the exact string fromValue maps back to it, so
     * fromValue(Operational.value) returns Operational.
     */
    public abstract val value: kotlin.String

    public data object Creating : OutpostResolverStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public data object Operational : OutpostResolverStatus() {
        override val value: kotlin.String = "OPERATIONAL"
    }

    public data object Updating : OutpostResolverStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    public data object Deleting : OutpostResolverStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public data object ActionNeeded : OutpostResolverStatus() {
        override val value: kotlin.String = "ACTION_NEEDED"
    }

    public data object FailedCreation : OutpostResolverStatus() {
        override val value: kotlin.String = "FAILED_CREATION"
    }

    public data object FailedDeletion : OutpostResolverStatus() {
        override val value: kotlin.String = "FAILED_DELETION"
    }

    /**
     * Equal only to another SdkUnknown with the same text; SdkUnknown("DELETING") built by hand is
     * not equal to Deleting.
     */
    public data class SdkUnknown(override val value: kotlin.String) : OutpostResolverStatus()

    /**
     * Matching is exact, so operational in lower case gives SdkUnknown("operational"); a new
     * status needs both an object and a branch here.
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): OutpostResolverStatus = when (value) {
            "CREATING" -> Creating
            "OPERATIONAL" -> Operational
            "UPDATING" -> Updating
            "DELETING" -> Deleting
            "ACTION_NEEDED" -> ActionNeeded
            "FAILED_CREATION" -> FailedCreation
            "FAILED_DELETION" -> FailedDeletion
            else -> SdkUnknown(value)
        }
    }
}
