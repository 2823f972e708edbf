/*
 * Error type built from a Builder: build() calls the private constructor, which passes message up
 * to Route53ResolverException and keeps resourceType as its own field.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's ResourceNotFoundException error.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : Route53ResolverException(builder.message) {
    /**
     * Null if never set on the builder; independent of message.
     */
    public val resourceType: String? = builder.resourceType

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
