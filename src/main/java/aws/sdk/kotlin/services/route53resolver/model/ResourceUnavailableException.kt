/*
 * Error type made through Builder.build(). The private constructor sends message to the
 * Route53ResolverException constructor and stores resourceType alongside it.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's ResourceUnavailableException error.
 */
public class ResourceUnavailableException private constructor(builder: Builder) : Route53ResolverException(builder.message) {
    /**
     * Null unless the builder set it; nothing links it to the message text.
     */
    public val resourceType: String? = builder.resourceType

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceUnavailableException = ResourceUnavailableException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
