/*
 * Round-trips the get-resolver-config operation. A request naming one resource id is serialized to
 * its JSON body, and a 200 body is read into a resolver config. A 403 reply coded
 * AccessDeniedException is then thrown as that class with the body's message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.sdk.kotlin.services.route53resolver.model.AccessDeniedException
import aws.sdk.kotlin.services.route53resolver.model.GetResolverConfigRequest
import aws.sdk.kotlin.services.route53resolver.model.ResolverAutodefinedReverseStatus

class GetResolverConfigTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetResolverConfigRequest { resourceId = "vpc-1" }
        assertEquals("""{"ResourceId":"vpc-1"}""", requestBody(GetResolverConfigOperationSerializer().serialize(context, request)))

        val body = """{"ResolverConfig":{"Id":"rc-1","ResourceId":"vpc-1","OwnerId":"111","AutodefinedReverse":"ENABLED"}}"""
        val config = GetResolverConfigOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverConfig!!
        // OwnerId stays the string 111 rather than a number, and ENABLED must map to
        // ResolverAutodefinedReverseStatus.Enabled.
        assertEquals(listOf("rc-1", "vpc-1", "111", ResolverAutodefinedReverseStatus.Enabled), listOf(config.id, config.resourceId, config.ownerId, config.autodefinedReverse))

        val error = """{"__type":"AccessDeniedException","Message":"denied"}"""
        val ex = assertThrows<AccessDeniedException> {
            GetResolverConfigOperationDeserializer().deserialize(context, call(403, error), error.encodeToByteArray())
        }
        assertEquals("denied", ex.message)
    }
}
