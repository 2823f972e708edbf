/*
 * Checks DeleteResolverEndpoint in three parts. The request serializes to just its endpoint id. A
 * response with only Id and Status still yields an endpoint. A 400 error body becomes
 * InvalidRequestException.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.DeleteResolverEndpointRequest
import aws.sdk.kotlin.services.route53resolver.model.InvalidRequestException
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointStatus
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DeleteResolverEndpointTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = DeleteResolverEndpointRequest { resolverEndpointId = "e-1" }
        assertEquals("""{"ResolverEndpointId":"e-1"}""", requestBody(DeleteResolverEndpointOperationSerializer().serialize(context, request)))

        // Only two members are present; the others stay unset, and the test reads just these two.
        val body = """{"ResolverEndpoint":{"Id":"e-1","Status":"DELETING"}}"""
        val endpoint = DeleteResolverEndpointOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverEndpoint!!
        assertEquals("e-1", endpoint.id)
        assertEquals(ResolverEndpointStatus.Deleting, endpoint.status)

        // This error has no ResourceType, so only the message is checked.
        val error = """{"__type":"InvalidRequestException","Message":"in use"}"""
        val ex = assertThrows<InvalidRequestException> {
            DeleteResolverEndpointOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("in use", ex.message)
    }
}
