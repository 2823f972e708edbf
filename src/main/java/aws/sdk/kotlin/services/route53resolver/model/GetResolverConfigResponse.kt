/*
 * Holds one optional resolverConfig. Its fields are vals set once from the Builder. The class does
 * not override equals or hashCode, so two distinct responses with the same config still compare
 * unequal.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetResolverConfig.
 */
public class GetResolverConfigResponse private constructor(builder: Builder) {
    public val resolverConfig: ResolverConfig? = builder.resolverConfig

    @SdkDsl
    public class Builder {
        public var resolverConfig: ResolverConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverConfigResponse = GetResolverConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
