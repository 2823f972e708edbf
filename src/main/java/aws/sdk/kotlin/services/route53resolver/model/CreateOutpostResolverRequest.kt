/*
 * Holds the inputs of CreateOutpostResolver in nullable read-only fields taken from a Builder.
 * Nothing is checked at build.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of CreateOutpostResolver.
 */
public class CreateOutpostResolverRequest private constructor(builder: Builder) {
    public val creatorRequestId: String? = builder.creatorRequestId
    public val name: String? = builder.name
    /**
     * This is a nullable Int, so null means not set, which differs from an explicit 0.
     */
    public val instanceCount: Int? = builder.instanceCount
    public val preferredInstanceType: String? = builder.preferredInstanceType
    public val outpostArn: String? = builder.outpostArn
    /**
     * Holds the list reference the builder held, not a copy. Null and an empty list stay distinct.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        /**
         * Builds from a block, so { name = "r"; instanceCount = 2 } gives a request whose other
         * four fields are null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateOutpostResolverRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creatorRequestId: String? = null
        public var name: String? = null
        public var instanceCount: Int? = null
        public var preferredInstanceType: String? = null
        public var outpostArn: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateOutpostResolverRequest = CreateOutpostResolverRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
