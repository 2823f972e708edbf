/*
 * Carries three optional inputs: the target list id, an operation of type
 * FirewallDomainImportOperation and a domainFileUrl String. The companion invoke builds it from a
 * block in one step. All three fields default to null and none is checked, so the request can be
 * built with any of them missing.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ImportFirewallDomains.
 */
public class ImportFirewallDomainsRequest private constructor(builder: Builder) {
    public val firewallDomainListId: String? = builder.firewallDomainListId
    public val operation: FirewallDomainImportOperation? = builder.operation
    public val domainFileUrl: String? = builder.domainFileUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImportFirewallDomainsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var firewallDomainListId: String? = null
        public var operation: FirewallDomainImportOperation? = null
        public var domainFileUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportFirewallDomainsRequest = ImportFirewallDomainsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
