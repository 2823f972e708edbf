/*
 * Error type whose message goes to the Route53ResolverException constructor and whose resourceType
 * is taken from the Builder when build() runs the private constructor.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's ResourceInUseException error.
 */
public class ResourceInUseException private constructor(builder: Builder) : Route53ResolverException(builder.message) {
    public val resourceType: String? = builder.resourceType

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceInUseException = ResourceInUseException(this)

        /**
         * Returns this builder with message and resourceType untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
