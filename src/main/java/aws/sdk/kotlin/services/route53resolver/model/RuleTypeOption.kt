package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of RuleTypeOption; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class RuleTypeOption {
    public abstract val value: kotlin.String

    public data object Forward : RuleTypeOption() {
        override val value: kotlin.String = "FORWARD"
    }

    /**
     * Inside RuleTypeOption the bare name System means this object, so the JDK class must be
     * written as java.lang.System here.
     */
    public data object System : RuleTypeOption() {
        override val value: kotlin.String = "SYSTEM"
    }

    public data object Recursive : RuleTypeOption() {
        override val value: kotlin.String = "RECURSIVE"
    }

    public data object Delegate : RuleTypeOption() {
        override val value: kotlin.String = "DELEGATE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleTypeOption()

    /**
     * Matching is case-sensitive: "forward" maps to SdkUnknown("forward"), not Forward.
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): RuleTypeOption = when (value) {
            "FORWARD" -> Forward
            "SYSTEM" -> System
            "RECURSIVE" -> Recursive
            "DELEGATE" -> Delegate
            else -> SdkUnknown(value)
        }
    }
}
