/*
 * Carries one link between a query logging configuration and a resource as seven nullable values.
 * It is made by filling a Builder and calling build(), which reads each field once into a
 * read-only val.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class ResolverQueryLogConfigAssociation private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val resolverQueryLogConfigId: String? = builder.resolverQueryLogConfigId
    public val resourceId: String? = builder.resourceId
    public val status: ResolverQueryLogConfigAssociationStatus? = builder.status
    /**
     * Set separately from errorMessage; nothing here keeps the two consistent.
     */
    public val error: ResolverQueryLogConfigAssociationError? = builder.error
    public val errorMessage: String? = builder.errorMessage
    public val creationTime: String? = builder.creationTime

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var resolverQueryLogConfigId: String? = null
        public var resourceId: String? = null
        public var status: ResolverQueryLogConfigAssociationStatus? = null
        public var error: ResolverQueryLogConfigAssociationError? = null
        public var errorMessage: String? = null
        public var creationTime: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Calls the private constructor with this builder; any field left unset comes out null.
         */
        @PublishedApi
        internal fun build(): ResolverQueryLogConfigAssociation = ResolverQueryLogConfigAssociation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
