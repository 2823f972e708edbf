/*
 * Checks the ListFirewallRuleGroupAssociations serde path in three steps that share one
 * ExecutionContext. First, a request with every member set is serialized and compared as exact
 * JSON text. Next, a 200 body is deserialized and its fields are read back. Last, a 400 body whose
 * __type names ThrottlingException must make the deserializer throw that type. Each step makes a
 * new serializer or deserializer, so only the context is shared between steps.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroupAssociationStatus
import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleGroupAssociationsRequest
import aws.sdk.kotlin.services.route53resolver.model.MutationProtectionStatus
import aws.sdk.kotlin.services.route53resolver.model.ThrottlingException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListFirewallRuleGroupAssociationsTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = ListFirewallRuleGroupAssociationsRequest {
            // Every request member is set, so a member the serializer drops shows up as a missing
            // key in the compared string.
            firewallRuleGroupId = "rg-1"; vpcId = "vpc-1"; priority = 101; status = FirewallRuleGroupAssociationStatus.Complete; maxResults = 10; nextToken = "nt"
        }
        // The expected keys run in alphabetical order, not the order set above. The match is exact
        // text, so a change in key order, spacing or enum spelling (Complete must become COMPLETE)
        // fails.
        assertEquals(
            """{"FirewallRuleGroupId":"rg-1","MaxResults":10,"NextToken":"nt","Priority":101,"Status":"COMPLETE","VpcId":"vpc-1"}""",
            requestBody(ListFirewallRuleGroupAssociationsOperationSerializer().serialize(context, request)),
        )

        val body = """{"FirewallRuleGroupAssociations":[{"Id":"a-1","Arn":"arn:a","FirewallRuleGroupId":"rg-1","VpcId":"vpc-1","Name":"n",""" +
            """"Priority":101,"MutationProtection":"ENABLED","ManagedOwnerName":"mo","Status":"DELETING","StatusMessage":"sm",""" +
            """"CreatorRequestId":"c-1","CreationTime":"t1","ModificationTime":"t2"},{"Id":"a-2"}],"NextToken":"nt-2"}"""
        val response = ListFirewallRuleGroupAssociationsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // Destructuring takes only the first two elements: a shorter list throws, and extra
        // elements would go unnoticed.
        val (first, second) = response.firewallRuleGroupAssociations!!
        assertEquals(
            listOf("a-1", "arn:a", "rg-1", "vpc-1", "n", 101, MutationProtectionStatus.Enabled, "mo", FirewallRuleGroupAssociationStatus.Deleting, "sm", "c-1", "t1", "t2"),
            with(first) {
                // Priority is compared with the Int 101, and a Long 101 would not be equal in the
                // list, so this also pins the numeric type.
                listOf(id, arn, firewallRuleGroupId, vpcId, name, priority, mutationProtection, managedOwnerName, status, statusMessage, creatorRequestId, creationTime, modificationTime)
            },
        )
        // The second element carries only Id, which shows that a sparse entry still deserializes;
        // NextToken is read from the top level, after the array.
        assertEquals(listOf("a-2", "nt-2"), listOf(second.id, response.nextToken))

        val error = """{"__type":"ThrottlingException","Message":"slow down"}"""
        val ex = assertThrows<ThrottlingException> {
            ListFirewallRuleGroupAssociationsOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("slow down", ex.message)
    }
}
