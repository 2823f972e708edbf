/*
 * Checks DeleteResolverQueryLogConfig in three parts. The request carries one id. The response
 * returns the config with status DELETING. An error body naming ResourceNotFoundException becomes
 * that exception with its message and resource type.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.DeleteResolverQueryLogConfigRequest
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigStatus
import aws.sdk.kotlin.services.route53resolver.model.ResourceNotFoundException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DeleteResolverQueryLogConfigTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = DeleteResolverQueryLogConfigRequest { resolverQueryLogConfigId = "q-1" }
        // A request with one member serializes to an object with that single key.
        assertEquals("""{"ResolverQueryLogConfigId":"q-1"}""", requestBody(DeleteResolverQueryLogConfigOperationSerializer().serialize(context, request)))

        // DELETING maps to ResolverQueryLogConfigStatus.Deleting, and the test compares the id and
        // the enum in one list.
        val body = """{"ResolverQueryLogConfig":{"Id":"q-1","Status":"DELETING"}}"""
        val c = DeleteResolverQueryLogConfigOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverQueryLogConfig!!
        assertEquals(listOf("q-1", ResolverQueryLogConfigStatus.Deleting), listOf(c.id, c.status))

        // ResourceType here is the text ResolverQueryLogConfig, which is read as is into
        // resourceType.
        val error = """{"__type":"ResourceNotFoundException","Message":"gone","ResourceType":"ResolverQueryLogConfig"}"""
        val ex = assertThrows<ResourceNotFoundException> {
            DeleteResolverQueryLogConfigOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals(listOf("gone", "ResolverQueryLogConfig"), listOf(ex.message, ex.resourceType))
    }
}
