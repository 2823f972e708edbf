/*
 * Round-trips the get-firewall-rule-group-policy operation. Its request holds only an Arn, and its
 * response is a single top-level string field. The test then checks that a 400 reply coded
 * ValidationException is thrown as that class with the body's message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.GetFirewallRuleGroupPolicyRequest
import aws.sdk.kotlin.services.route53resolver.model.ValidationException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetFirewallRuleGroupPolicyTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetFirewallRuleGroupPolicyRequest { arn = "arn:rg" }
        assertEquals("""{"Arn":"arn:rg"}""", requestBody(GetFirewallRuleGroupPolicyOperationSerializer().serialize(context, request)))

        val body = """{"FirewallRuleGroupPolicy":"policy-1"}"""
        val response = GetFirewallRuleGroupPolicyOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // FirewallRuleGroupPolicy is a string directly under the root object, not a nested
        // structure, so its value is read straight into firewallRuleGroupPolicy.
        assertEquals("policy-1", response.firewallRuleGroupPolicy)

        val error = """{"__type":"ValidationException","Message":"bad arn"}"""
        val ex = assertThrows<ValidationException> {
            GetFirewallRuleGroupPolicyOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("bad arn", ex.message)
    }
}
