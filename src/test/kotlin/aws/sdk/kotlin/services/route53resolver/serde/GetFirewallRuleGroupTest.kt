/*
 * Round-trips the get-firewall-rule-group operation. The id-only request is serialized, and a 200
 * body with eleven rule-group members is read and compared field by field, including the numeric
 * count and two enums. A 500 reply coded InternalServiceErrorException is then thrown as that
 * class.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroupStatus
import aws.sdk.kotlin.services.route53resolver.model.GetFirewallRuleGroupRequest
import aws.sdk.kotlin.services.route53resolver.model.InternalServiceErrorException
import aws.sdk.kotlin.services.route53resolver.model.ShareStatus
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetFirewallRuleGroupTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetFirewallRuleGroupRequest { firewallRuleGroupId = "rg-1" }
        assertEquals("""{"FirewallRuleGroupId":"rg-1"}""", requestBody(GetFirewallRuleGroupOperationSerializer().serialize(context, request)))

        // RuleCount is a JSON number, and ShareStatus uses the upper-snake wire form SHARED_BY_ME.
        // The two raw strings join into one object.
        val body = """{"FirewallRuleGroup":{"Id":"rg-1","Arn":"arn:rg","Name":"n","RuleCount":2,"Status":"UPDATING","StatusMessage":"sm",""" +
            """"OwnerId":"o-1","CreatorRequestId":"c-1","ShareStatus":"SHARED_BY_ME","CreationTime":"t1","ModificationTime":"t2"}}"""
        val group = GetFirewallRuleGroupOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).firewallRuleGroup!!
        // ruleCount is compared with the Int 2, so it must come back as an Int. UPDATING must map
        // to FirewallRuleGroupStatus.Updating and SHARED_BY_ME to ShareStatus.SharedByMe.
        assertEquals(
            listOf("rg-1", "arn:rg", "n", 2, FirewallRuleGroupStatus.Updating, "sm", "o-1", "c-1", ShareStatus.SharedByMe, "t1", "t2"),
            with(group) { listOf(id, arn, name, ruleCount, status, statusMessage, ownerId, creatorRequestId, shareStatus, creationTime, modificationTime) },
        )

        val error = """{"__type":"InternalServiceErrorException","Message":"oops"}"""
        val ex = assertThrows<InternalServiceErrorException> {
            // A 500 status with a modeled code still yields the typed exception rather than the
            // base one.
            GetFirewallRuleGroupOperationDeserializer().deserialize(context, call(500, error), error.encodeToByteArray())
        }
        assertEquals("oops", ex.message)
    }
}
