/*
 * Error type carrying the service's message, passed up to Route53ResolverException, plus a
 * resourceType read from the same Builder when build() calls the private constructor.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's ResourceExistsException error.
 */
public class ResourceExistsException private constructor(builder: Builder) : Route53ResolverException(builder.message) {
    /**
     * Null when the builder left it unset.
     */
    public val resourceType: String? = builder.resourceType

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceExistsException = ResourceExistsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
