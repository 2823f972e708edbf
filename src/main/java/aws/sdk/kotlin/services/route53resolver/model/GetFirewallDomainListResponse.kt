/*
 * Holds the optional firewallDomainList result, which is null when the Builder never set it. Only
 * this module can build one, since the Builder's constructor and build are internal. It keeps the
 * default identity equality and toString.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetFirewallDomainList.
 */
public class GetFirewallDomainListResponse private constructor(builder: Builder) {
    public val firewallDomainList: FirewallDomainList? = builder.firewallDomainList

    @SdkDsl
    public class Builder {
        public var firewallDomainList: FirewallDomainList? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFirewallDomainListResponse = GetFirewallDomainListResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
