/*
 * Holds resolverQueryLogConfigPolicy as an optional raw String, stored as given with no parsing.
 * Instances come only from the internal Builder build, and the class uses the default identity
 * equality and toString.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetResolverQueryLogConfigPolicy.
 */
public class GetResolverQueryLogConfigPolicyResponse private constructor(builder: Builder) {
    public val resolverQueryLogConfigPolicy: String? = builder.resolverQueryLogConfigPolicy

    @SdkDsl
    public class Builder {
        public var resolverQueryLogConfigPolicy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverQueryLogConfigPolicyResponse = GetResolverQueryLogConfigPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
