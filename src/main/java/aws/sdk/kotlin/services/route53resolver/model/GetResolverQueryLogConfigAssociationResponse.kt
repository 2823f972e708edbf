/*
 * Holds one optional resolverQueryLogConfigAssociation. Only the Builder can produce it, through
 * its internal build. The value is copied into a read-only val at construction, so the response
 * does not follow later changes to the Builder's field.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetResolverQueryLogConfigAssociation.
 */
public class GetResolverQueryLogConfigAssociationResponse private constructor(builder: Builder) {
    public val resolverQueryLogConfigAssociation: ResolverQueryLogConfigAssociation? = builder.resolverQueryLogConfigAssociation

    @SdkDsl
    public class Builder {
        public var resolverQueryLogConfigAssociation: ResolverQueryLogConfigAssociation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetResolverQueryLogConfigAssociationResponse = GetResolverQueryLogConfigAssociationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
