/*
 * Holds one optional resolverQueryLogConfig. It is created only through its Builder, whose fields
 * start null. The Builder's correctErrors hands back the same Builder without filling any default
 * into missing fields.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetResolverQueryLogConfig.
 */
public class GetResolverQueryLogConfigResponse private constructor(builder: Builder) {
    public val resolverQueryLogConfig: ResolverQueryLogConfig? = builder.resolverQueryLogConfig

    @SdkDsl
    public class Builder {
        public var resolverQueryLogConfig: ResolverQueryLogConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverQueryLogConfigResponse = GetResolverQueryLogConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
