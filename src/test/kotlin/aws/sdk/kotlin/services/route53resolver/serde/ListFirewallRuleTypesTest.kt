/*
 * Round-trips ListFirewallRuleTypes. The request's three members must serialize to exact JSON, and
 * a 200 body with two rule types and a NextToken must deserialize. A 403 body naming
 * AccessDeniedException must make the deserializer throw, using the body's Message as the
 * exception message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.AccessDeniedException
import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleTypesRequest
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListFirewallRuleTypesTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = ListFirewallRuleTypesRequest { ruleType = "rt"; maxResults = 10; nextToken = "nt" }
        // Keys come out sorted by name (MaxResults, NextToken, RuleType), even though ruleType is
        // set first in the builder.
        assertEquals(
            """{"MaxResults":10,"NextToken":"nt","RuleType":"rt"}""",
            requestBody(ListFirewallRuleTypesOperationSerializer().serialize(context, request)),
        )

        val body = """{"FirewallRuleTypes":[{"RuleType":"rt","DisplayName":"dn","Description":"d","Value":"v",""" +
            """"SubscriptionInfo":{"VendorName":"ven","ProductId":"pid"}},{"RuleType":"rt-2"}],"NextToken":"nt-2"}"""
        val response = ListFirewallRuleTypesOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        val (first, second) = response.firewallRuleTypes!!
        assertEquals(
            listOf("rt", "dn", "d", "v", "ven", "pid"),
            with(first) { listOf(ruleType, displayName, description, value, subscriptionInfo?.vendorName, subscriptionInfo?.productId) },
        )
        // The second entry has only RuleType, so sparse entries are accepted; NextToken-2 sits
        // outside the list at the top level.
        assertEquals(listOf("rt-2", "nt-2"), listOf(second.ruleType, response.nextToken))

        val error = """{"__type":"AccessDeniedException","Message":"denied"}"""
        val ex = assertThrows<AccessDeniedException> {
            ListFirewallRuleTypesOperationDeserializer().deserialize(context, call(403, error), error.encodeToByteArray())
        }
        assertEquals("denied", ex.message)
    }
}
