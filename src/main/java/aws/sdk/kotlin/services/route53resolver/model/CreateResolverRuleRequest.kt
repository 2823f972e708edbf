/*
 * Holds the eight inputs of CreateResolverRule as nullable read-only fields taken from a Builder.
 * Build checks nothing, and the two lists are kept as the builder held them.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of CreateResolverRule.
 */
public class CreateResolverRuleRequest private constructor(builder: Builder) {
    public val creatorRequestId: String? = builder.creatorRequestId
    public val name: String? = builder.name
    public val ruleType: RuleTypeOption? = builder.ruleType
    public val domainName: String? = builder.domainName
    /**
     * Target addresses are stored as given, and null and an empty list are kept as different
     * values.
     */
    public val targetIps: List<TargetAddress>? = builder.targetIps
    public val resolverEndpointId: String? = builder.resolverEndpointId
    public val tags: List<Tag>? = builder.tags
    public val delegationRecord: String? = builder.delegationRecord

    public companion object {
        /**
         * Entry point: runs the block on a new Builder, then builds, so { domainName = "d" }
         * leaves the other seven fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateResolverRuleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creatorRequestId: String? = null
        public var name: String? = null
        public var ruleType: RuleTypeOption? = null
        public var domainName: String? = null
        public var targetIps: List<TargetAddress>? = null
        public var resolverEndpointId: String? = null
        public var tags: List<Tag>? = null
        public var delegationRecord: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateResolverRuleRequest = CreateResolverRuleRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
