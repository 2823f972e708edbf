/*
 * Holds the input of the resolver config update: an optional resourceId and an optional
 * AutodefinedReverseFlag. Both are taken from a Builder that callers fill inside the invoke block
 * before build() creates the immutable request.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateResolverConfig.
 */
public class UpdateResolverConfigRequest private constructor(builder: Builder) {
    public val resourceId: String? = builder.resourceId
    public val autodefinedReverseFlag: AutodefinedReverseFlag? = builder.autodefinedReverseFlag

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateResolverConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null
        public var autodefinedReverseFlag: AutodefinedReverseFlag? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateResolverConfigRequest = UpdateResolverConfigRequest(this)

        /**
         * Neither member is required, so there is no default to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
