/*
 * Turns each ListFirewallRuleTypesResponse page handed to emit into its FirewallRuleTypeDefinition
 * items, passing them one at a time to the wrapped collector in list order.
 */
package aws.sdk.kotlin.services.route53resolver.paginators

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleTypeDefinition
import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleTypesResponse
import kotlinx.coroutines.flow.FlowCollector

class FirewallRuleTypesFlowCollector<T>(
    private val collector: FlowCollector<FirewallRuleTypeDefinition>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException.
        val response = value as ListFirewallRuleTypesResponse
        // Because forEach is inline, the suspending emit can be called inside the loop; a null
        // list skips it.
        response.firewallRuleTypes?.forEach{
            collector.emit(it)
        }
    }
}
