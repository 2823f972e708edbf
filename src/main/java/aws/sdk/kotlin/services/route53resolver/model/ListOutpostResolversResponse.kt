/*
 * Holds the result of listing outpost resolvers, a nullable list of OutpostResolver and a nullable
 * nextToken. Only code inside this module can create it, because the Builder constructor and build
 * are internal.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListOutpostResolvers.
 */
public class ListOutpostResolversResponse private constructor(builder: Builder) {
    /**
     * Shares the list reference given to the builder.
     */
    public val outpostResolvers: List<OutpostResolver>? = builder.outpostResolvers
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var outpostResolvers: List<OutpostResolver>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListOutpostResolversResponse = ListOutpostResolversResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
