/*
 * Models an IP address status as a closed set of singleton objects, each holding its exact wire
 * text in value, plus SdkUnknown for any other text. The companion's fromValue maps incoming text
 * to the matching object by exact, case-sensitive comparison. Any other text falls back to
 * SdkUnknown, so parsing never throws and unlisted text is kept unchanged; a when over this type
 * needs an SdkUnknown branch to be exhaustive.
 */
package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of IpAddressStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class IpAddressStatus {
    /**
     * For each listed object this equals the string fromValue maps to it, so fromValue(x.value)
     * returns x; for example fromValue(Attached.value) is Attached.
     */
    public abstract val value: kotlin.String

    /**
     * As a data object its toString is its name, Creating, not the wire text CREATING, so read
     * value when the wire form is needed.
     */
    public data object Creating : IpAddressStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public data object FailedCreation : IpAddressStatus() {
        override val value: kotlin.String = "FAILED_CREATION"
    }

    public data object FailedCreationInsufficientEc2CapacityInOutpost : IpAddressStatus() {
        override val value: kotlin.String = "FAILED_CREATION_INSUFFICIENT_EC2_CAPACITY_IN_OUTPOST"
    }

    public data object Attaching : IpAddressStatus() {
        override val value: kotlin.String = "ATTACHING"
    }

    public data object Attached : IpAddressStatus() {
        override val value: kotlin.String = "ATTACHED"
    }

    public data object RemapDetaching : IpAddressStatus() {
        override val value: kotlin.String = "REMAP_DETACHING"
    }

    public data object RemapAttaching : IpAddressStatus() {
        override val value: kotlin.String = "REMAP_ATTACHING"
    }

    public data object Detaching : IpAddressStatus() {
        override val value: kotlin.String = "DETACHING"
    }

    public data object FailedResourceGone : IpAddressStatus() {
        override val value: kotlin.String = "FAILED_RESOURCE_GONE"
    }

    public data object Deleting : IpAddressStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public data object DeleteFailedFasExpired : IpAddressStatus() {
        override val value: kotlin.String = "DELETE_FAILED_FAS_EXPIRED"
    }

    public data object Updating : IpAddressStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    public data object UpdateFailed : IpAddressStatus() {
        override val value: kotlin.String = "UPDATE_FAILED"
    }

    public data object Isolated : IpAddressStatus() {
        override val value: kotlin.String = "ISOLATED"
    }

    /**
     * Equality is by the held text, so SdkUnknown("X") equals SdkUnknown("X"), but one built by
     * hand from a listed text such as UPDATING is not equal to Updating.
     */
    public data class SdkUnknown(override val value: kotlin.String) : IpAddressStatus()

    /**
     * A new status needs both an object above and a branch in fromValue; without the branch its
     * text still parses as SdkUnknown.
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): IpAddressStatus = when (value) {
            "CREATING" -> Creating
            "FAILED_CREATION" -> FailedCreation
            "FAILED_CREATION_INSUFFICIENT_EC2_CAPACITY_IN_OUTPOST" -> FailedCreationInsufficientEc2CapacityInOutpost
            "ATTACHING" -> Attaching
            "ATTACHED" -> Attached
            "REMAP_DETACHING" -> RemapDetaching
            "REMAP_ATTACHING" -> RemapAttaching
            "DETACHING" -> Detaching
            "FAILED_RESOURCE_GONE" -> FailedResourceGone
            "DELETING" -> Deleting
            "DELETE_FAILED_FAS_EXPIRED" -> DeleteFailedFasExpired
            "UPDATING" -> Updating
            "UPDATE_FAILED" -> UpdateFailed
            "ISOLATED" -> Isolated
            else -> SdkUnknown(value)
        }
    }
}
