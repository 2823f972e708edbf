/*
 * Reports four optional fields: id, name, a FirewallDomainListStatus and a free-text
 * statusMessage, each copied once from the Builder. Only the internal Builder build creates it,
 * and there is no companion factory. Any field the Builder never set reads as null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ImportFirewallDomains.
 */
public class ImportFirewallDomainsResponse private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val status: FirewallDomainListStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var name: String? = null
        public var status: FirewallDomainListStatus? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportFirewallDomainsResponse = ImportFirewallDomainsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
