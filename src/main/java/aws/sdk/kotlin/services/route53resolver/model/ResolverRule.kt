/*
 * Carries one resolver rule as fifteen nullable values, among them its type, status, sharing state
 * and target addresses. It is made only by filling a Builder and calling build(), whose private
 * constructor reads each builder field once. Reassigning a builder field later therefore does not
 * alter the built rule.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class ResolverRule private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val creatorRequestId: String? = builder.creatorRequestId
    public val arn: String? = builder.arn
    public val domainName: String? = builder.domainName
    public val status: ResolverRuleStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val ruleType: RuleTypeOption? = builder.ruleType
    public val name: String? = builder.name
    /**
     * Null when unset, which differs from an empty list.
     */
    public val targetIps: List<TargetAddress>? = builder.targetIps
    public val resolverEndpointId: String? = builder.resolverEndpointId
    public val ownerId: String? = builder.ownerId
    public val shareStatus: ShareStatus? = builder.shareStatus
    /**
     * Both times are raw strings; nothing here parses or compares them.
     */
    public val creationTime: String? = builder.creationTime
    public val modificationTime: String? = builder.modificationTime
    public val delegationRecord: String? = builder.delegationRecord

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var creatorRequestId: String? = null
        public var arn: String? = null
        public var domainName: String? = null
        public var status: ResolverRuleStatus? = null
        public var statusMessage: String? = null
        public var ruleType: RuleTypeOption? = null
        public var name: String? = null
        public var targetIps: List<TargetAddress>? = null
        public var resolverEndpointId: String? = null
        public var ownerId: String? = null
        public var shareStatus: ShareStatus? = null
        public var creationTime: String? = null
        public var modificationTime: String? = null
        public var delegationRecord: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Each call builds a new ResolverRule from the builder's current values.
         */
        @PublishedApi
        internal fun build(): ResolverRule = ResolverRule(this)

        /**
         * Returns this builder as is; null fields stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
