/*
 * Checks the disassociate-resolver-rule serde in one pass. The serializer turns a request with a
 * rule id and a VPC id into a JSON body. The deserializer maps a 200 body into a resolver rule
 * association. The same deserializer then throws typed exceptions for two error replies, one named
 * in the body and one named only by a header. Each step builds a fresh serializer or deserializer
 * over the shared context, so no state passes between steps.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverRuleRequest
import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleAssociationStatus
import aws.sdk.kotlin.services.route53resolver.model.ResourceNotFoundException
import aws.sdk.kotlin.services.route53resolver.model.ThrottlingException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DisassociateResolverRuleTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = DisassociateResolverRuleRequest { resolverRuleId = "rr-1"; vpcId = "vpc-1" }
        // The expected text is compared exactly. Key order, the upper-case VPCId wire name for
        // vpcId and the absence of whitespace are therefore all part of what must stay stable.
        assertEquals("""{"ResolverRuleId":"rr-1","VPCId":"vpc-1"}""", requestBody(DisassociateResolverRuleOperationSerializer().serialize(context, request)))

        val body = """{"ResolverRuleAssociation":{"Id":"a-1","ResolverRuleId":"rr-1","Name":"n","VPCId":"vpc-1","Status":"DELETING","StatusMessage":"going"}}"""
        val association = DisassociateResolverRuleOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverRuleAssociation!!
        assertEquals(listOf("a-1", "rr-1", "n", "vpc-1", "going"), listOf(association.id, association.resolverRuleId, association.name, association.vpcId, association.statusMessage))
        // The wire value DELETING must land on the Deleting enum entry.
        assertEquals(ResolverRuleAssociationStatus.Deleting, association.status)

        val error = """{"__type":"ResourceNotFoundException","Message":"no association","ResourceType":"ResolverRuleAssociation"}"""
        val ex = assertThrows<ResourceNotFoundException> {
            DisassociateResolverRuleOperationDeserializer().deserialize(context, call(404, error), error.encodeToByteArray())
        }
        assertEquals(listOf("no association", "ResolverRuleAssociation"), listOf(ex.message, ex.resourceType))

        // An error with no body: the code comes from the header alone.
        assertThrows<ThrottlingException> {
            // Both the call body and the bytes are null, so no JSON is read at all. The header is
            // written in mixed case here and in lower case in ErrorAndBodyRulesTest, so the header
            // lookup must ignore case.
            DisassociateResolverRuleOperationDeserializer().deserialize(context, call(429, null, mapOf("X-Amzn-Errortype" to "ThrottlingException")), null)
        }
    }
}
