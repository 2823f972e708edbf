/*
 * Holds one optional resolverDnssecConfig, set through the Builder. The Builder starts with that
 * field null, and build copies it into a read-only val, so the response keeps whatever value the
 * Builder had at build time.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetResolverDnssecConfig.
 */
public class GetResolverDnssecConfigResponse private constructor(builder: Builder) {
    public val resolverDnssecConfig: ResolverDnssecConfig? = builder.resolverDnssecConfig

    @SdkDsl
    public class Builder {
        public var resolverDnssecConfig: ResolverDnssecConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverDnssecConfigResponse = GetResolverDnssecConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
