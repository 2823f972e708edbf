/*
 * Round-trips the get-resolver-rule-association operation. An id-only request is serialized, and a
 * 200 body is read into an association. A 429 reply coded ThrottlingException in the body is then
 * thrown as that class with its message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.GetResolverRuleAssociationRequest
import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleAssociationStatus
import aws.sdk.kotlin.services.route53resolver.model.ThrottlingException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetResolverRuleAssociationTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetResolverRuleAssociationRequest { resolverRuleAssociationId = "a-1" }
        assertEquals("""{"ResolverRuleAssociationId":"a-1"}""", requestBody(GetResolverRuleAssociationOperationSerializer().serialize(context, request)))

        // The field set matches DisassociateResolverRuleTest. Here Status is OVERRIDDEN, which
        // must map to ResolverRuleAssociationStatus.Overridden.
        val body = """{"ResolverRuleAssociation":{"Id":"a-1","ResolverRuleId":"rr-1","Name":"n","VPCId":"vpc-1","Status":"OVERRIDDEN","StatusMessage":"m"}}"""
        val association = GetResolverRuleAssociationOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverRuleAssociation!!
        assertEquals(listOf("a-1", "rr-1", "n", "vpc-1", "m"), listOf(association.id, association.resolverRuleId, association.name, association.vpcId, association.statusMessage))
        assertEquals(ResolverRuleAssociationStatus.Overridden, association.status)

        val error = """{"__type":"ThrottlingException","Message":"slow down"}"""
        // The throttling code arrives in the body's __type with no header.
        // DisassociateResolverRuleTest covers the header-only form.
        val ex = assertThrows<ThrottlingException> {
            GetResolverRuleAssociationOperationDeserializer().deserialize(context, call(429, error), error.encodeToByteArray())
        }
        assertEquals("slow down", ex.message)
    }
}
