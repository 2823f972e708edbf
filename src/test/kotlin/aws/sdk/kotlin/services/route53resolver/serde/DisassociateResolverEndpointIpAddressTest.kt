/*
 * Checks DisassociateResolverEndpointIpAddress in three parts. A request with a full IP address
 * update serializes to the same shape as the associate request. A response reads back the endpoint
 * id and address count. A 404 error body becomes ResourceNotFoundException.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverEndpointIpAddressRequest
import aws.sdk.kotlin.services.route53resolver.model.IpAddressUpdate
import aws.sdk.kotlin.services.route53resolver.model.ResourceNotFoundException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DisassociateResolverEndpointIpAddressTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        // All four IP update members are set, so the body covers each key of the nested object.
        val request = DisassociateResolverEndpointIpAddressRequest {
            resolverEndpointId = "e-1"
            ipAddress = IpAddressUpdate { ipId = "ip-1"; subnetId = "s-1"; ip = "10.0.0.1"; ipv6 = "::1" }
        }
        assertEquals(
            """{"IpAddress":{"IpId":"ip-1","SubnetId":"s-1","Ip":"10.0.0.1","Ipv6":"::1"},"ResolverEndpointId":"e-1"}""",
            requestBody(DisassociateResolverEndpointIpAddressOperationSerializer().serialize(context, request)),
        )

        // IpAddressCount arrives as a JSON number and must read as Int 1.
        val body = """{"ResolverEndpoint":{"Id":"e-1","IpAddressCount":1}}"""
        val endpoint = DisassociateResolverEndpointIpAddressOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverEndpoint!!
        assertEquals("e-1", endpoint.id)
        assertEquals(1, endpoint.ipAddressCount)

        val error = """{"__type":"ResourceNotFoundException","Message":"no endpoint","ResourceType":"ResolverEndpoint"}"""
        val ex = assertThrows<ResourceNotFoundException> {
            // This test sends status 404 where other tests send 400. The exception class follows
            // __type either way, and ResourceType fills resourceType.
            DisassociateResolverEndpointIpAddressOperationDeserializer().deserialize(context, call(404, error), error.encodeToByteArray())
        }
        assertEquals("no endpoint", ex.message)
        assertEquals("ResolverEndpoint", ex.resourceType)
    }
}
