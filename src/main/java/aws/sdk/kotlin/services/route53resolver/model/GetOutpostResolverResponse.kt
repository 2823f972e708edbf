/*
 * Holds one optional outpostResolver, copied from a Builder. The Builder's constructor and build
 * are internal with @PublishedApi, which lets public inline functions in this module call them
 * while other code cannot.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetOutpostResolver.
 */
public class GetOutpostResolverResponse private constructor(builder: Builder) {
    public val outpostResolver: OutpostResolver? = builder.outpostResolver

    @SdkDsl
    public class Builder {
        public var outpostResolver: OutpostResolver? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOutpostResolverResponse = GetOutpostResolverResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
