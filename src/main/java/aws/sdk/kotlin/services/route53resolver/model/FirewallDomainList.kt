/*
 * Holds a firewall domain list as the service reports it: identifiers, name, domain count, status
 * with message, ownership and timestamps, category and managed list type. Every field is nullable
 * and is copied unchecked by the private constructor from the internal Builder, which is the only
 * way to create one. equals is not overridden, so two lists with the same fields still compare
 * unequal.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class FirewallDomainList private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    /**
     * A nullable Int, so an absent count stays null rather than zero.
     */
    public val domainCount: Int? = builder.domainCount
    public val status: FirewallDomainListStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val managedOwnerName: String? = builder.managedOwnerName
    public val creatorRequestId: String? = builder.creatorRequestId
    /**
     * Timestamps are kept as plain strings; nothing here parses them.
     */
    public val creationTime: String? = builder.creationTime
    public val modificationTime: String? = builder.modificationTime
    public val category: String? = builder.category
    public val managedListType: DomainListType? = builder.managedListType

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var arn: String? = null
        public var name: String? = null
        public var domainCount: Int? = null
        public var status: FirewallDomainListStatus? = null
        public var statusMessage: String? = null
        public var managedOwnerName: String? = null
        public var creatorRequestId: String? = null
        public var creationTime: String? = null
        public var modificationTime: String? = null
        public var category: String? = null
        public var managedListType: DomainListType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FirewallDomainList = FirewallDomainList(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
