/*
 * Represents a response with no members. Its Builder exists only so code can make an instance
 * through build(), and correctErrors() returns the builder as is.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of UntagResource.
 */
public class UntagResourceResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
