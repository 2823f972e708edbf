/*
 * Round-trips the get-resolver-query-log-config operation. A request with one config id is
 * serialized, and a 200 body holding just Id and Status is read into the config. A 403 reply coded
 * AccessDeniedException is then thrown as that class with the body's message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.AccessDeniedException
import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigRequest
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigStatus
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetResolverQueryLogConfigTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetResolverQueryLogConfigRequest { resolverQueryLogConfigId = "q-1" }
        assertEquals("""{"ResolverQueryLogConfigId":"q-1"}""", requestBody(GetResolverQueryLogConfigOperationSerializer().serialize(context, request)))

        // Only Id and Status are sent, and CREATED must map to
        // ResolverQueryLogConfigStatus.Created. The config's other fields stay unset.
        val body = """{"ResolverQueryLogConfig":{"Id":"q-1","Status":"CREATED"}}"""
        val c = GetResolverQueryLogConfigOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverQueryLogConfig!!
        assertEquals(listOf("q-1", ResolverQueryLogConfigStatus.Created), listOf(c.id, c.status))

        val error = """{"__type":"AccessDeniedException","Message":"denied"}"""
        val ex = assertThrows<AccessDeniedException> {
            GetResolverQueryLogConfigOperationDeserializer().deserialize(context, call(403, error), error.encodeToByteArray())
        }
        assertEquals("denied", ex.message)
    }
}
