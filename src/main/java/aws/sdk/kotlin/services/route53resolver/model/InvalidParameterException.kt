/*
 * An exception carrying a message and an optional fieldName. The message is handed to the
 * Route53ResolverException constructor, while fieldName is kept as this class's own val. Both come
 * from the Builder, which starts them null and copies them at build.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service's InvalidParameterException error.
 */
public class InvalidParameterException private constructor(builder: Builder) : Route53ResolverException(builder.message) {
    public val fieldName: String? = builder.fieldName

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var fieldName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidParameterException = InvalidParameterException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
