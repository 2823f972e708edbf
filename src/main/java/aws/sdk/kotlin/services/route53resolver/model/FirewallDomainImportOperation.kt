package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of FirewallDomainImportOperation; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class FirewallDomainImportOperation {
    public abstract val value: kotlin.String

    /**
     * The only known operation. Every other string becomes SdkUnknown, even "replace" in lower
     * case.
     */
    public data object Replace : FirewallDomainImportOperation() {
        override val value: kotlin.String = "REPLACE"
    }

    /**
     * A data class, so two unknowns holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FirewallDomainImportOperation()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): FirewallDomainImportOperation = when (value) {
            "REPLACE" -> Replace
            else -> SdkUnknown(value)
        }
    }
}
