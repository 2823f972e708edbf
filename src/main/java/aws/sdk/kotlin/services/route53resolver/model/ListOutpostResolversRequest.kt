/*
 * Holds an optional outpost ARN and paging fields for a request that lists outpost resolvers.
 * Callers build it with the companion invoke, and each field they leave unset stays null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListOutpostResolvers.
 */
public class ListOutpostResolversRequest private constructor(builder: Builder) {
    public val outpostArn: String? = builder.outpostArn
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Applies block to a new Builder and builds, so ListOutpostResolversRequest { } gives all
         * three properties null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListOutpostResolversRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var outpostArn: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListOutpostResolversRequest = ListOutpostResolversRequest(this)

        /**
         * Nothing to correct, since every member is nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
