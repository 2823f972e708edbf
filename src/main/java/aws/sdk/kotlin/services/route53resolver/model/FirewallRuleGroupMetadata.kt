/*
 * Holds a shorter summary of a firewall rule group: ids, name, owner, creator request id and share
 * status, without counts, status or times. All fields are nullable and are filled only through the
 * internal Builder.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class FirewallRuleGroupMetadata private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val ownerId: String? = builder.ownerId
    public val creatorRequestId: String? = builder.creatorRequestId
    /**
     * Null when the builder received no share status.
     */
    public val shareStatus: ShareStatus? = builder.shareStatus

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var arn: String? = null
        public var name: String? = null
        public var ownerId: String? = null
        public var creatorRequestId: String? = null
        public var shareStatus: ShareStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FirewallRuleGroupMetadata = FirewallRuleGroupMetadata(this)

        /**
         * Returns this as it is, leaving every null in place.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
