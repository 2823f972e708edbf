/*
 * Holds a firewall rule group as the service reports it: ids, name, rule count, status with
 * message, owner and share status, and creation and modification times. Every field is nullable
 * and is set only through the internal Builder, whose build passes the builder to the private
 * constructor. With no equals override, comparison is by reference.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class FirewallRuleGroup private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    /**
     * Null when absent, so a missing count differs from zero.
     */
    public val ruleCount: Int? = builder.ruleCount
    public val status: FirewallRuleGroupStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val ownerId: String? = builder.ownerId
    public val creatorRequestId: String? = builder.creatorRequestId
    /**
     * The share status is kept as given; nothing here checks it against ownerId.
     */
    public val shareStatus: ShareStatus? = builder.shareStatus
    public val creationTime: String? = builder.creationTime
    public val modificationTime: String? = builder.modificationTime

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var arn: String? = null
        public var name: String? = null
        public var ruleCount: Int? = null
        public var status: FirewallRuleGroupStatus? = null
        public var statusMessage: String? = null
        public var ownerId: String? = null
        public var creatorRequestId: String? = null
        public var shareStatus: ShareStatus? = null
        public var creationTime: String? = null
        public var modificationTime: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FirewallRuleGroup = FirewallRuleGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
