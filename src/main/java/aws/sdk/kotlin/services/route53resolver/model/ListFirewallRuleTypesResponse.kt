/*
 * Holds the result of listing firewall rule types, a nullable list of definitions and a nullable
 * nextToken. Only code inside this module can build it, since the Builder constructor and build
 * are internal.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of ListFirewallRuleTypes.
 */
public class ListFirewallRuleTypesResponse private constructor(builder: Builder) {
    /**
     * The list is shared with the builder, not copied.
     */
    public val firewallRuleTypes: List<FirewallRuleTypeDefinition>? = builder.firewallRuleTypes
    public val nextToken: String? = builder.nextToken

    @SdkDsl
    public class Builder {
        public var firewallRuleTypes: List<FirewallRuleTypeDefinition>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFirewallRuleTypesResponse = ListFirewallRuleTypesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
