package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of SortOrder; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class SortOrder {
    public abstract val value: kotlin.String

    public data object Ascending : SortOrder() {
        override val value: kotlin.String = "ASCENDING"
    }

    public data object Descending : SortOrder() {
        override val value: kotlin.String = "DESCENDING"
    }

    /**
     * Keeps strings other than the two exact names, such as "ASC" or "ascending", and value
     * returns them unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SortOrder()

    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): SortOrder = when (value) {
            "ASCENDING" -> Ascending
            "DESCENDING" -> Descending
            else -> SdkUnknown(value)
        }
    }
}
