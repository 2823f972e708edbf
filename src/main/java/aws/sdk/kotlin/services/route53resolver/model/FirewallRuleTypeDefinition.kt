/*
 * Carries five optional descriptive fields, all null until set on a Builder and copied into the
 * object by build. Its constructor and the Builder's constructor and build are not public, so only
 * code inside this module creates instances. It does not override equals, so two instances compare
 * by identity.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class FirewallRuleTypeDefinition private constructor(builder: Builder) {
    public val ruleType: String? = builder.ruleType
    public val displayName: String? = builder.displayName
    public val description: String? = builder.description
    public val value: String? = builder.value
    public val subscriptionInfo: SubscriptionInfo? = builder.subscriptionInfo

    @SdkDsl
    public class Builder {
        public var ruleType: String? = null
        public var displayName: String? = null
        public var description: String? = null
        public var value: String? = null
        public var subscriptionInfo: SubscriptionInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FirewallRuleTypeDefinition = FirewallRuleTypeDefinition(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
