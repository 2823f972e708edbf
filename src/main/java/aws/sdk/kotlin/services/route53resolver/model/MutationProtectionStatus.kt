package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of MutationProtectionStatus; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class MutationProtectionStatus {
    public abstract val value: kotlin.String

    public data object Enabled : MutationProtectionStatus() {
        override val value: kotlin.String = "ENABLED"
    }

    public data object Disabled : MutationProtectionStatus() {
        override val value: kotlin.String = "DISABLED"
    }

    /**
     * Any other string lands here. For example, "enabled" in lower case gives
     * SdkUnknown("enabled"), not Enabled, because matching is case-sensitive.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MutationProtectionStatus()

    /**
     * A new state needs both an object and a branch here. Otherwise it parses as SdkUnknown.
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): MutationProtectionStatus = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
