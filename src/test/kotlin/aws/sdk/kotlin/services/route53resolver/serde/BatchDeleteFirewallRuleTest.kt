/*
 * Checks BatchDeleteFirewallRule in three parts. A request with a full and a minimal delete entry
 * serializes to fixed JSON. A response with delete errors and deleted rules reads back member by
 * member. A 400 error body becomes LimitExceededException. The full entry's JSON is reused inside
 * the first delete error, so one string pins the names on both the write side and the read side.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleRequest
import aws.sdk.kotlin.services.route53resolver.model.DeleteFirewallRuleEntry
import aws.sdk.kotlin.services.route53resolver.model.LimitExceededException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BatchDeleteFirewallRuleTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = BatchDeleteFirewallRuleRequest {
            deleteFirewallRuleEntries = listOf(
                DeleteFirewallRuleEntry { firewallRuleGroupId = "rg-1"; firewallDomainListId = "dl-1"; firewallThreatProtectionId = "tp-1"; qtype = "AAAA" },
                DeleteFirewallRuleEntry { firewallRuleGroupId = "rg-2" },
            )
        }
        // Keys appear in a different order from the builder assignments, with FirewallDomainListId
        // first, so the expected order is not the order in which the properties were set.
        val entry = """{"FirewallDomainListId":"dl-1","FirewallRuleGroupId":"rg-1","FirewallThreatProtectionId":"tp-1","Qtype":"AAAA"}"""
        assertEquals(
            """{"DeleteFirewallRuleEntries":[$entry,{"FirewallRuleGroupId":"rg-2"}]}""",
            requestBody(BatchDeleteFirewallRuleOperationSerializer().serialize(context, request)),
        )

        // The second error's rule sets only FirewallRuleGroupId, and r-2 lacks Priority.
        val body = """{"DeleteErrors":[{"Code":"E1","Message":"m1","FirewallRule":$entry},{"Code":"E2","Message":"m2","FirewallRule":{"FirewallRuleGroupId":"rg-2"}}],""" +
            """"DeletedFirewallRules":[{"Name":"r-1","Priority":1},{"Name":"r-2"}]}"""
        val response = BatchDeleteFirewallRuleOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // Each error becomes its code and message followed by four rule members, so the sparse
        // rule yields nulls in the last three places, giving E2, m2, rg-2, null, null, null.
        assertEquals(
            listOf(
                listOf("E1", "m1", "rg-1", "dl-1", "tp-1", "AAAA"),
                listOf("E2", "m2", "rg-2", null, null, null),
            ),
            response.deleteErrors!!.map { listOf(it.code, it.message) + it.firewallRule!!.run { listOf(firewallRuleGroupId, firewallDomainListId, firewallThreatProtectionId, qtype) } },
        )
        assertEquals(listOf("r-1" to 1, "r-2" to null), response.deletedFirewallRules!!.map { it.name to it.priority })

        // The exception class follows __type, and ResourceType fills resourceType.
        val error = """{"__type":"LimitExceededException","Message":"too many","ResourceType":"FirewallRule"}"""
        val ex = assertThrows<LimitExceededException> {
            BatchDeleteFirewallRuleOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals(listOf("too many", "FirewallRule"), listOf(ex.message, ex.resourceType))
    }
}
