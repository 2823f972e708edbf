/*
 * Holds the optional rule type and paging fields of a request that lists firewall rule types.
 * Callers build it through the companion invoke, and each field left unset stays null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of ListFirewallRuleTypes.
 */
public class ListFirewallRuleTypesRequest private constructor(builder: Builder) {
    public val ruleType: String? = builder.ruleType
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Applies block to a new Builder, then builds; for example ListFirewallRuleTypesRequest {
         * maxResults = 10 } leaves ruleType and nextToken null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFirewallRuleTypesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ruleType: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFirewallRuleTypesRequest = ListFirewallRuleTypesRequest(this)

        /**
         * No member is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
