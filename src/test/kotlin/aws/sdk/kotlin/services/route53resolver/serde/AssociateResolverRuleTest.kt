/*
 * Round-trips AssociateResolverRule. The request must serialize to a fixed JSON body, a 200
 * response must fill every association member, and a 400 error body must surface as
 * ResourceNotFoundException carrying its message and resource type.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.AssociateResolverRuleRequest
import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleAssociationStatus
import aws.sdk.kotlin.services.route53resolver.model.ResourceNotFoundException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AssociateResolverRuleTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = AssociateResolverRuleRequest { name = "n"; resolverRuleId = "rr-1"; vpcId = "vpc-1" }
        // The vpcId property is written under the key VPCId, with the acronym in capitals, so the
        // expected text checks that casing.
        assertEquals(
            """{"Name":"n","ResolverRuleId":"rr-1","VPCId":"vpc-1"}""",
            requestBody(AssociateResolverRuleOperationSerializer().serialize(context, request)),
        )

        // Status COMPLETE is checked separately below because it maps to an enum value rather than
        // a string.
        val body = """{"ResolverRuleAssociation":{"Id":"a-1","ResolverRuleId":"rr-1","Name":"n","VPCId":"vpc-1","Status":"COMPLETE","StatusMessage":"ok"}}"""
        val association = AssociateResolverRuleOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverRuleAssociation!!
        assertEquals(listOf("a-1", "rr-1", "n", "vpc-1", "ok"), listOf(association.id, association.resolverRuleId, association.name, association.vpcId, association.statusMessage))
        assertEquals(ResolverRuleAssociationStatus.Complete, association.status)

        // The exception class follows the __type value, not the 400 status, since other tests pair
        // that same status with other exceptions.
        val error = """{"__type":"ResourceNotFoundException","Message":"no rule","ResourceType":"ResolverRule"}"""
        val ex = assertThrows<ResourceNotFoundException> {
            AssociateResolverRuleOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("no rule", ex.message)
        assertEquals("ResolverRule", ex.resourceType)
    }
}
