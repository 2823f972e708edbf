/*
 * Flattens ListFirewallRulesResponse pages into single FirewallRule items: each page handed to
 * emit is cast, then its rules go to the wrapped collector in list order.
 */
package aws.sdk.kotlin.services.route53resolver.paginators

import aws.sdk.kotlin.services.route53resolver.model.FirewallRule
import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRulesResponse
import kotlinx.coroutines.flow.FlowCollector

class FirewallRulesFlowCollector<T>(
    private val collector: FlowCollector<FirewallRule>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException.
        val response = value as ListFirewallRulesResponse
        // A null list forwards nothing; otherwise the rules are emitted one after another.
        response.firewallRules?.forEach{
            collector.emit(it)
        }
    }
}
