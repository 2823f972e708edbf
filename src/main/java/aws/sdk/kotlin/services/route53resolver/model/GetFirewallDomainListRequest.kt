/*
 * Wraps one optional firewallDomainListId. Callers write GetFirewallDomainListRequest {
 * firewallDomainListId = id }, which the companion invoke turns into a built request. The value is
 * read once at construction, so changing the builder afterwards has no effect on the request.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetFirewallDomainList.
 */
public class GetFirewallDomainListRequest private constructor(builder: Builder) {
    public val firewallDomainListId: String? = builder.firewallDomainListId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetFirewallDomainListRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var firewallDomainListId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFirewallDomainListRequest = GetFirewallDomainListRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
