/*
 * Turns a flow of ListFirewallRuleGroupsResponse pages into a flow of their
 * FirewallRuleGroupMetadata items, passing each item to the wrapped collector in list order.
 */
package aws.sdk.kotlin.services.route53resolver.paginators

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroupMetadata
import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleGroupsResponse
import kotlinx.coroutines.flow.FlowCollector

class FirewallRuleGroupsFlowCollector<T>(
    private val collector: FlowCollector<FirewallRuleGroupMetadata>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException.
        val response = value as ListFirewallRuleGroupsResponse
        // A page whose list is null or empty forwards nothing and returns normally.
        response.firewallRuleGroups?.forEach{
            collector.emit(it)
        }
    }
}
