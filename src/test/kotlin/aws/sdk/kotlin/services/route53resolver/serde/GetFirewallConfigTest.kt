/*
 * Round-trips the get-firewall-config operation. A request with one resource id is serialized to
 * its JSON body, and a 200 body is read into a firewall config. A 403 reply whose __type is
 * AccessDeniedException is thrown as that class, with the body's Message as its message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.AccessDeniedException
import aws.sdk.kotlin.services.route53resolver.model.FirewallFailOpenStatus
import aws.sdk.kotlin.services.route53resolver.model.GetFirewallConfigRequest
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetFirewallConfigTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetFirewallConfigRequest { resourceId = "vpc-1" }
        assertEquals("""{"ResourceId":"vpc-1"}""", requestBody(GetFirewallConfigOperationSerializer().serialize(context, request)))

        val body = """{"FirewallConfig":{"Id":"fc-1","ResourceId":"vpc-1","OwnerId":"o-1","FirewallFailOpen":"ENABLED"}}"""
        val config = GetFirewallConfigOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).firewallConfig!!
        // The wire value ENABLED must map to FirewallFailOpenStatus.Enabled. Comparing all four
        // fields as one list means a single mismatch shows the whole row in the failure.
        assertEquals(listOf("fc-1", "vpc-1", "o-1", FirewallFailOpenStatus.Enabled), listOf(config.id, config.resourceId, config.ownerId, config.firewallFailOpen))

        val error = """{"__type":"AccessDeniedException","Message":"denied"}"""
        val ex = assertThrows<AccessDeniedException> {
            GetFirewallConfigOperationDeserializer().deserialize(context, call(403, error), error.encodeToByteArray())
        }
        assertEquals("denied", ex.message)
    }
}
