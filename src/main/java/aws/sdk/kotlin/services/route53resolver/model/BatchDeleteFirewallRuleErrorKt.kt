/*
 * Publishes the DeleteFirewallRuleEntry companion so the inline firewallRule builder of
 * BatchDeleteFirewallRuleError can reference it.
 */
@file:JvmName("BatchDeleteFirewallRuleErrorKt")

package aws.sdk.kotlin.services.route53resolver.model

@PublishedApi
internal val awsSdkKotlinServicesRoute53resolverModelDeleteFirewallRuleEntryDslBuilderRef = aws.sdk.kotlin.services.route53resolver.model.DeleteFirewallRuleEntry.Companion
