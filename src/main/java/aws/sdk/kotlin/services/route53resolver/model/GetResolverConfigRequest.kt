/*
 * Wraps one optional resourceId. The companion invoke is the public way to create it: a fresh
 * Builder gets the caller's block applied, then build passes that Builder to the private
 * constructor, which reads resourceId once.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetResolverConfig.
 */
public class GetResolverConfigRequest private constructor(builder: Builder) {
    public val resourceId: String? = builder.resourceId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetResolverConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverConfigRequest = GetResolverConfigRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
