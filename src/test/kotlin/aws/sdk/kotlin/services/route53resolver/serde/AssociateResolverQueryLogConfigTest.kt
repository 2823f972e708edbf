/*
 * Tests one operation in three steps: serializing a request to JSON, deserializing a successful
 * response into an association, and deserializing an error body into a typed exception. Each step
 * uses its own fixed JSON text, so the steps do not depend on one another.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.AssociateResolverQueryLogConfigRequest
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociationError
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociationStatus
import aws.sdk.kotlin.services.route53resolver.model.ResourceExistsException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class AssociateResolverQueryLogConfigTest {
    /**
     * A single empty context serves every serialize and deserialize call in the test.
     */
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = AssociateResolverQueryLogConfigRequest { resolverQueryLogConfigId = "q-1"; resourceId = "vpc-1" }
        assertEquals(
            """{"ResolverQueryLogConfigId":"q-1","ResourceId":"vpc-1"}""",
            requestBody(AssociateResolverQueryLogConfigOperationSerializer().serialize(context, request)),
        )

        // The status and error are wire strings, CREATING and NONE, which the deserializer must
        // map to the enum values Creating and None compared below.
        val body = """{"ResolverQueryLogConfigAssociation":{"Id":"a-1","ResolverQueryLogConfigId":"q-1","ResourceId":"vpc-1",""" +
            """"Status":"CREATING","Error":"NONE","ErrorMessage":"m","CreationTime":"t"}}"""
        // The association member is nullable, so !! makes a missing member fail the test at this
        // point.
        val a = AssociateResolverQueryLogConfigOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverQueryLogConfigAssociation!!
        assertEquals(
            listOf("a-1", "q-1", "vpc-1", ResolverQueryLogConfigAssociationStatus.Creating, ResolverQueryLogConfigAssociationError.None, "m", "t"),
            listOf(a.id, a.resolverQueryLogConfigId, a.resourceId, a.status, a.error, a.errorMessage, a.creationTime),
        )

        // The __type value names the exception to build, and Message and ResourceType fill its
        // message and resourceType.
        val error = """{"__type":"ResourceExistsException","Message":"already","ResourceType":"ResolverQueryLogConfigAssociation"}"""
        val ex = assertThrows<ResourceExistsException> {
            AssociateResolverQueryLogConfigOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals(listOf("already", "ResolverQueryLogConfigAssociation"), listOf(ex.message, ex.resourceType))
    }
}
