/*
 * An exception with no fields of its own. Its Builder's message, which is null unless set, is
 * passed to the Route53ResolverException constructor when build runs.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's InvalidTagException error.
 */
public class InvalidTagException private constructor(builder: Builder) : Route53ResolverException(builder.message) {
    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidTagException = InvalidTagException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
