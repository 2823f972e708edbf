/*
 * Round-trips the endpoint update: a request with every member set is serialized and compared as
 * text, a 200 body is read into the endpoint, and a 403 body becomes an AccessDeniedException. As
 * in the other serde test, deserialize receives the payload bytes separately from the call and no
 * coroutine is used.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.AccessDeniedException
import aws.sdk.kotlin.services.route53resolver.model.Protocol
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointStatus
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointType
import aws.sdk.kotlin.services.route53resolver.model.UpdateIpAddress
import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverEndpointRequest
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UpdateResolverEndpointTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = UpdateResolverEndpointRequest {
            resolverEndpointId = "e-1"; name = "n"; resolverEndpointType = ResolverEndpointType.Dualstack
            updateIpAddresses = listOf(UpdateIpAddress { ipId = "ip-1"; ipv6 = "::1" }, UpdateIpAddress { ipId = "ip-2"; ipv6 = "::2" })
            protocols = listOf(Protocol.Doh, Protocol.Do53)
            rniEnhancedMetricsEnabled = false; targetNameServerMetricsEnabled = true; dns64Enabled = true; ipv6InternetAccessEnabled = false
        }
        // Members come out in a fixed order that is not alphabetical, and enums use their wire
        // spelling: Dualstack as "DUALSTACK", Doh as "DoH". False booleans are still written, not
        // dropped.
        assertEquals(
            """{"ResolverEndpointId":"e-1","Name":"n","ResolverEndpointType":"DUALSTACK",""" +
                """"UpdateIpAddresses":[{"IpId":"ip-1","Ipv6":"::1"},{"IpId":"ip-2","Ipv6":"::2"}],"Protocols":["DoH","Do53"],""" +
                """"RniEnhancedMetricsEnabled":false,"TargetNameServerMetricsEnabled":true,"Dns64Enabled":true,"Ipv6InternetAccessEnabled":false}""",
            requestBody(UpdateResolverEndpointOperationSerializer().serialize(context, request)),
        )

        // Only Id and Status are present, so the other endpoint members stay null, and the asserts
        // do not touch them.
        val body = """{"ResolverEndpoint":{"Id":"e-1","Status":"UPDATING"}}"""
        val endpoint = UpdateResolverEndpointOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverEndpoint!!
        assertEquals("e-1", endpoint.id)
        assertEquals(ResolverEndpointStatus.Updating, endpoint.status)

        val error = """{"__type":"AccessDeniedException","Message":"denied"}"""
        // The thrown class must match the "__type" value. Only Message is given, so no other
        // exception member is checked.
        val ex = assertThrows<AccessDeniedException> {
            UpdateResolverEndpointOperationDeserializer().deserialize(context, call(403, error), error.encodeToByteArray())
        }
        assertEquals("denied", ex.message)
    }
}
