/*
 * Holds one association of a firewall rule group with a VPC as the service reports it, including
 * priority, mutation protection, status, ownership and times. All thirteen fields are nullable and
 * are copied from the internal Builder without checks, and the type has no public constructor or
 * invoke. Its equals is the inherited reference comparison.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class FirewallRuleGroupAssociation private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val arn: String? = builder.arn
    public val firewallRuleGroupId: String? = builder.firewallRuleGroupId
    public val vpcId: String? = builder.vpcId
    public val name: String? = builder.name
    /**
     * A nullable Int; nothing here checks its range or its uniqueness across associations.
     */
    public val priority: Int? = builder.priority
    public val mutationProtection: MutationProtectionStatus? = builder.mutationProtection
    public val managedOwnerName: String? = builder.managedOwnerName
    /**
     * A typed status, which can hold the SdkUnknown case for a wire string the client does not
     * know.
     */
    public val status: FirewallRuleGroupAssociationStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val creatorRequestId: String? = builder.creatorRequestId
    public val creationTime: String? = builder.creationTime
    public val modificationTime: String? = builder.modificationTime

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var arn: String? = null
        public var firewallRuleGroupId: String? = null
        public var vpcId: String? = null
        public var name: String? = null
        public var priority: Int? = null
        public var mutationProtection: MutationProtectionStatus? = null
        public var managedOwnerName: String? = null
        public var status: FirewallRuleGroupAssociationStatus? = null
        public var statusMessage: String? = null
        public var creatorRequestId: String? = null
        public var creationTime: String? = null
        public var modificationTime: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FirewallRuleGroupAssociation = FirewallRuleGroupAssociation(this)

        /**
         * Returns the builder unchanged; no field gets a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
