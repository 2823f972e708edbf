/*
 * Checks DisassociateResolverQueryLogConfig in three parts. The request serializes its config id
 * and resource id. The response returns an association in status DELETING. A 400 error body
 * becomes InvalidRequestException.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverQueryLogConfigRequest
import aws.sdk.kotlin.services.route53resolver.model.InvalidRequestException
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociationStatus
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DisassociateResolverQueryLogConfigTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        // Uses the same two members, in the same key order, as the associate request.
        val request = DisassociateResolverQueryLogConfigRequest { resolverQueryLogConfigId = "q-1"; resourceId = "vpc-1" }
        assertEquals(
            """{"ResolverQueryLogConfigId":"q-1","ResourceId":"vpc-1"}""",
            requestBody(DisassociateResolverQueryLogConfigOperationSerializer().serialize(context, request)),
        )

        // DELETING maps to ResolverQueryLogConfigAssociationStatus.Deleting, which is the
        // association enum, not the config status enum.
        val body = """{"ResolverQueryLogConfigAssociation":{"Id":"a-1","Status":"DELETING"}}"""
        val a = DisassociateResolverQueryLogConfigOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverQueryLogConfigAssociation!!
        assertEquals(listOf("a-1", ResolverQueryLogConfigAssociationStatus.Deleting), listOf(a.id, a.status))

        // No ResourceType is sent, so only the message is compared.
        val error = """{"__type":"InvalidRequestException","Message":"not associated"}"""
        val ex = assertThrows<InvalidRequestException> {
            DisassociateResolverQueryLogConfigOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("not associated", ex.message)
    }
}
