/*
 * Round-trips UpdateFirewallConfig. The request's resource ID and fail-open enum must serialize to
 * exact JSON, and a 200 body wrapping one FirewallConfig must deserialize. A 400
 * ValidationException body must throw with its Message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.FirewallFailOpenStatus
import aws.sdk.kotlin.services.route53resolver.model.UpdateFirewallConfigRequest
import aws.sdk.kotlin.services.route53resolver.model.ValidationException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UpdateFirewallConfigTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = UpdateFirewallConfigRequest { resourceId = "vpc-1"; firewallFailOpen = FirewallFailOpenStatus.UseLocalResourceSetting }
        assertEquals(
            """{"FirewallFailOpen":"USE_LOCAL_RESOURCE_SETTING","ResourceId":"vpc-1"}""",
            requestBody(UpdateFirewallConfigOperationSerializer().serialize(context, request)),
        )

        val body = """{"FirewallConfig":{"Id":"fc-1","ResourceId":"vpc-1","OwnerId":"o-1","FirewallFailOpen":"DISABLED"}}"""
        // The config sits under the FirewallConfig member. If that member is not read, !! throws
        // and the test fails.
        val config = UpdateFirewallConfigOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).firewallConfig!!
        // DISABLED is a different constant from the one in the request, so the mapping is
        // exercised both ways with distinct values.
        assertEquals(listOf("fc-1", "vpc-1", "o-1", FirewallFailOpenStatus.Disabled), listOf(config.id, config.resourceId, config.ownerId, config.firewallFailOpen))

        val error = """{"__type":"ValidationException","Message":"bad"}"""
        val ex = assertThrows<ValidationException> {
            UpdateFirewallConfigOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("bad", ex.message)
    }
}
