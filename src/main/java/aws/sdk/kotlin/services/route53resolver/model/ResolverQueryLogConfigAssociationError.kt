/*
 * Maps four association error codes to singleton objects with their text, and fromValue maps text
 * back. Unmatched text is kept in SdkUnknown, so fromValue(s).value equals s for every s.
 */
package aws.sdk.kotlin.services.route53resolver.model

/**
 * A value of ResolverQueryLogConfigAssociationError; a value this client does not know is kept as [SdkUnknown].
 */
public sealed class ResolverQueryLogConfigAssociationError {
    public abstract val value: kotlin.String

    /**
     * A real value with the text NONE, distinct from a null error field, so code that checks for
     * an error must handle both None and null.
     */
    public data object None : ResolverQueryLogConfigAssociationError() {
        override val value: kotlin.String = "NONE"
    }

    public data object DestinationNotFound : ResolverQueryLogConfigAssociationError() {
        override val value: kotlin.String = "DESTINATION_NOT_FOUND"
    }

    public data object AccessDenied : ResolverQueryLogConfigAssociationError() {
        override val value: kotlin.String = "ACCESS_DENIED"
    }

    public data object InternalServiceError : ResolverQueryLogConfigAssociationError() {
        override val value: kotlin.String = "INTERNAL_SERVICE_ERROR"
    }

    /**
     * Equal to another SdkUnknown only when the text matches exactly.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResolverQueryLogConfigAssociationError()

    /**
     * fromValue("ACCESS_DENIED") gives AccessDenied; fromValue("access_denied") gives
     * SdkUnknown("access_denied").
     */
    public companion object {
        /** Matches the wire value exactly, case included. */
        public fun fromValue(value: kotlin.String): ResolverQueryLogConfigAssociationError = when (value) {
            "NONE" -> None
            "DESTINATION_NOT_FOUND" -> DestinationNotFound
            "ACCESS_DENIED" -> AccessDenied
            "INTERNAL_SERVICE_ERROR" -> InternalServiceError
            else -> SdkUnknown(value)
        }
    }
}
