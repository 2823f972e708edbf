/*
 * Wraps one optional resolverQueryLogConfigAssociationId. Callers create it with the companion
 * invoke, which runs their block on a new Builder and builds at once. Nothing checks the id, so a
 * request built from an empty block carries null. The Builder's correctErrors returns itself
 * without changes.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetResolverQueryLogConfigAssociation.
 */
public class GetResolverQueryLogConfigAssociationRequest private constructor(builder: Builder) {
    public val resolverQueryLogConfigAssociationId: String? = builder.resolverQueryLogConfigAssociationId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetResolverQueryLogConfigAssociationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resolverQueryLogConfigAssociationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverQueryLogConfigAssociationRequest = GetResolverQueryLogConfigAssociationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
