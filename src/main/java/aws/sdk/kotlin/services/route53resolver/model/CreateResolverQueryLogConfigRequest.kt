/*
 * Holds the four inputs of CreateResolverQueryLogConfig, all nullable and taken from a Builder at
 * build with no check, so any mix of set and unset fields builds.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of CreateResolverQueryLogConfig.
 */
public class CreateResolverQueryLogConfigRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val destinationArn: String? = builder.destinationArn
    public val creatorRequestId: String? = builder.creatorRequestId
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * Creates a Builder, runs the block and builds, so { name = "q"; destinationArn = "d" }
         * leaves creatorRequestId and tags null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateResolverQueryLogConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var destinationArn: String? = null
        public var creatorRequestId: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateResolverQueryLogConfigRequest = CreateResolverQueryLogConfigRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
