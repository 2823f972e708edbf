/*
 * Wraps the query logging configuration returned after a delete. It is filled only through the
 * internal Builder, since it has no public constructor or invoke.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of DeleteResolverQueryLogConfig.
 */
public class DeleteResolverQueryLogConfigResponse private constructor(builder: Builder) {
    /**
     * Read once from the builder at construction; later builder changes do not reach it.
     */
    public val resolverQueryLogConfig: ResolverQueryLogConfig? = builder.resolverQueryLogConfig

    @SdkDsl
    public class Builder {
        public var resolverQueryLogConfig: ResolverQueryLogConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResolverQueryLogConfigResponse = DeleteResolverQueryLogConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
