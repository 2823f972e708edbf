/*
 * Checks that the three firewall flow collectors turn a flow of list-operation responses into a
 * flow of the items those responses carry, in page order. Each page is built by deserializing a
 * JSON body through the operation deserializer, so the collectors receive the response objects a
 * paginated call produces. The shared helper feeds three pages into the collector under test and
 * gathers what it emits downstream.
 */
package aws.sdk.kotlin.services.route53resolver.paginators

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.serde.ListFirewallRuleGroupsOperationDeserializer
import aws.sdk.kotlin.services.route53resolver.serde.ListFirewallRuleTypesOperationDeserializer
import aws.sdk.kotlin.services.route53resolver.serde.ListFirewallRulesOperationDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class FirewallFlowCollectorsTest {
    /** Runs two pages with items and one without (as the service would send them) through the collector. */
    private fun <R, I> items(deserializer: HttpDeserializer.NonStreaming<R>, member: String, key: String, collector: (FlowCollector<I>) -> FlowCollector<R>): List<I> {
        // The member and key names are spliced into each body, so one template serves all three
        // operations. For the rules case the first body is
        // {"FirewallRules":[{"Name":"a"},{"Name":"b"}]}. The third body, an empty object, leaves
        // the list member unset, which checks that a page without items adds nothing rather than
        // failing.
        val (p1, p2, p3) = listOf("""{"$member":[{"$key":"a"},{"$key":"b"}]}""", """{"$member":[{"$key":"c"}]}""", "{}")
            .map { deserializer.deserialize(ExecutionContext(), call(200, it), it.encodeToByteArray()) }
        val out = mutableListOf<I>()
        // The collector wraps a downstream collector that appends to out. runBlocking is needed
        // because collect suspends, and flowOf emits the pages in the order given, so out ends as
        // a, b, c.
        runBlocking { flowOf(p1, p2, p3).collect(collector(FlowCollector { out.add(it) })) }
        return out
    }

    @Test
    fun `pages become their items in order`() {
        val expected = listOf("a", "b", "c")
        // The constructor reference serves as the factory that takes the downstream collector.
        // Each item is mapped to the field its key named, so all three lines expect the same a, b,
        // c.
        assertEquals(expected, items(ListFirewallRulesOperationDeserializer(), "FirewallRules", "Name", ::FirewallRulesFlowCollector).map { it.name })
        assertEquals(expected, items(ListFirewallRuleGroupsOperationDeserializer(), "FirewallRuleGroups", "Id", ::FirewallRuleGroupsFlowCollector).map { it.id })
        assertEquals(expected, items(ListFirewallRuleTypesOperationDeserializer(), "FirewallRuleTypes", "RuleType", ::FirewallRuleTypesFlowCollector).map { it.ruleType })
    }
}
