/*
 * Wraps one optional ResolverConfig. There is no invoke companion, so internal code creates the
 * Builder, sets resolverConfig and calls build(), which cannot fail on null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of UpdateResolverConfig.
 */
public class UpdateResolverConfigResponse private constructor(builder: Builder) {
    public val resolverConfig: ResolverConfig? = builder.resolverConfig

    @SdkDsl
    public class Builder {
        public var resolverConfig: ResolverConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateResolverConfigResponse = UpdateResolverConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
