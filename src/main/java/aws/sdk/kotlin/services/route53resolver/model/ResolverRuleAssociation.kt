/*
 * Carries one link between a resolver rule id and a vpcId as six nullable values. It is made by
 * filling a Builder and calling build(), which reads each builder field once into a read-only val.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class ResolverRuleAssociation private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val resolverRuleId: String? = builder.resolverRuleId
    public val name: String? = builder.name
    public val vpcId: String? = builder.vpcId
    public val status: ResolverRuleAssociationStatus? = builder.status
    /**
     * Text kept beside status; nothing here ties the two together.
     */
    public val statusMessage: String? = builder.statusMessage

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var resolverRuleId: String? = null
        public var name: String? = null
        public var vpcId: String? = null
        public var status: ResolverRuleAssociationStatus? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResolverRuleAssociation = ResolverRuleAssociation(this)

        /**
         * Changes nothing and returns this builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
