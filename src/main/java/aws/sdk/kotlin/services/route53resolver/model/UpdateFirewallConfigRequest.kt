/*
 * Holds the input of the firewall config update: an optional resourceId and an optional
 * FirewallFailOpenStatus. Both are copied from a Builder that callers fill inside the invoke block
 * before build() creates the request.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateFirewallConfig.
 */
public class UpdateFirewallConfigRequest private constructor(builder: Builder) {
    public val resourceId: String? = builder.resourceId
    public val firewallFailOpen: FirewallFailOpenStatus? = builder.firewallFailOpen

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFirewallConfigRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null
        public var firewallFailOpen: FirewallFailOpenStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateFirewallConfigRequest = UpdateFirewallConfigRequest(this)

        /**
         * Both members are nullable, so build() cannot fail and this step changes nothing.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
