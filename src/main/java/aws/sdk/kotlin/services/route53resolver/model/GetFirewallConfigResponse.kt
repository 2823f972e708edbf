/*
 * Holds one optional firewallConfig, copied from a Builder at build time. It has no companion
 * factory, and its Builder constructor and build are internal, so only this module builds it.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of GetFirewallConfig.
 */
public class GetFirewallConfigResponse private constructor(builder: Builder) {
    public val firewallConfig: FirewallConfig? = builder.firewallConfig

    @SdkDsl
    public class Builder {
        public var firewallConfig: FirewallConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFirewallConfigResponse = GetFirewallConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
