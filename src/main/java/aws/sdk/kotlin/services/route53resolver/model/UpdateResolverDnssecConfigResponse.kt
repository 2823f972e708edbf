/*
 * Wraps one optional ResolverDnssecConfig. Internal code sets it on a Builder and calls build(),
 * and correctErrors() leaves the builder as is because nothing is required.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of UpdateResolverDnssecConfig.
 */
public class UpdateResolverDnssecConfigResponse private constructor(builder: Builder) {
    public val resolverDnssecConfig: ResolverDnssecConfig? = builder.resolverDnssecConfig

    @SdkDsl
    public class Builder {
        public var resolverDnssecConfig: ResolverDnssecConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateResolverDnssecConfigResponse = UpdateResolverDnssecConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
