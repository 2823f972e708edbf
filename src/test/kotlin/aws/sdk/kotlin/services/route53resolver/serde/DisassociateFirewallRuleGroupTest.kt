/*
 * Checks DisassociateFirewallRuleGroup: request serialization, reading a partial association from
 * a 200 response, and turning a 409 error body into ConflictException.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.ConflictException
import aws.sdk.kotlin.services.route53resolver.model.DisassociateFirewallRuleGroupRequest
import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroupAssociationStatus
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DisassociateFirewallRuleGroupTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = DisassociateFirewallRuleGroupRequest { firewallRuleGroupAssociationId = "a-1" }
        assertEquals(
            """{"FirewallRuleGroupAssociationId":"a-1"}""",
            requestBody(DisassociateFirewallRuleGroupOperationSerializer().serialize(context, request)),
        )

        // The VPC member is written VpcId here, unlike the VPCId key of resolver rule
        // associations, and the deserializer must read this casing into vpcId.
        val body = """{"FirewallRuleGroupAssociation":{"Id":"a-1","VpcId":"vpc-1","Status":"DELETING"}}"""
        val association = DisassociateFirewallRuleGroupOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).firewallRuleGroupAssociation!!
        assertEquals(listOf("a-1", "vpc-1", FirewallRuleGroupAssociationStatus.Deleting), listOf(association.id, association.vpcId, association.status))

        // The exception class comes from __type. 409 is the HTTP Conflict status, and only a
        // message is present in the body.
        val error = """{"__type":"ConflictException","Message":"in use"}"""
        val ex = assertThrows<ConflictException> {
            DisassociateFirewallRuleGroupOperationDeserializer().deserialize(context, call(409, error), error.encodeToByteArray())
        }
        assertEquals("in use", ex.message)
    }
}
