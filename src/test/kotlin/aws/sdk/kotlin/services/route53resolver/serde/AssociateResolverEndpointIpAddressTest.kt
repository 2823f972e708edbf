/*
 * Checks the JSON body the serializer writes for an AssociateResolverEndpointIpAddress request
 * that has every member set.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.AssociateResolverEndpointIpAddressRequest
import aws.sdk.kotlin.services.route53resolver.model.IpAddressUpdate
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AssociateResolverEndpointIpAddressTest {
    @Test
    fun request() {
        val request = AssociateResolverEndpointIpAddressRequest {
            resolverEndpointId = "e-1"
            ipAddress = IpAddressUpdate { ipId = "ip-1"; subnetId = "s-1"; ip = "10.0.0.1"; ipv6 = "::1" }
        }
        // The expected text fixes both key names and key order: IpAddress comes before
        // ResolverEndpointId, and inside it come IpId, SubnetId, Ip, then Ipv6.
        assertEquals(
            """{"IpAddress":{"IpId":"ip-1","SubnetId":"s-1","Ip":"10.0.0.1","Ipv6":"::1"},"ResolverEndpointId":"e-1"}""",
            requestBody(AssociateResolverEndpointIpAddressOperationSerializer().serialize(ExecutionContext(), request)),
        )
    }
}
