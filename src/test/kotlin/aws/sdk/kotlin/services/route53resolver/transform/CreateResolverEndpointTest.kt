/*
 * Verifies endpoint creation end to end. A fully populated request is serialized and compared with
 * an exact JSON string, a 200 body is read into the created endpoint, and a 400
 * LimitExceededException body is read into a typed exception. Deserialize here is called inside
 * runBlocking and takes only the context and the call.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.CreateResolverEndpointRequest
import aws.sdk.kotlin.services.route53resolver.model.IpAddressRequest
import aws.sdk.kotlin.services.route53resolver.model.LimitExceededException
import aws.sdk.kotlin.services.route53resolver.model.Protocol
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointDirection
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointType
import aws.sdk.kotlin.services.route53resolver.model.Tag
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CreateResolverEndpointTest {
    private val context = ExecutionContext()

    /**
     * runBlocking<Unit> fixes the test's return type to Unit, since JUnit only runs test methods
     * that return nothing.
     */
    @Test
    fun `request, response and error`() = runBlocking<Unit> {
        val request = CreateResolverEndpointRequest {
            creatorRequestId = "c-1"; name = "n"; securityGroupIds = listOf("sg-1", "sg-2"); direction = ResolverEndpointDirection.Inbound
            // The second address sets only subnetId, so its JSON object carries just SubnetId:
            // unset members are left out rather than written as null.
            ipAddresses = listOf(IpAddressRequest { subnetId = "s-1"; ip = "10.0.0.1"; ipv6 = "::1" }, IpAddressRequest { subnetId = "s-2" })
            outpostArn = "arn:o"; preferredInstanceType = "c5.large"
            tags = listOf(Tag { key = "k1"; value = "v1" }, Tag { key = "k2"; value = "v2" })
            resolverEndpointType = ResolverEndpointType.Ipv4; protocols = listOf(Protocol.Do53, Protocol.DohFips)
            rniEnhancedMetricsEnabled = true; targetNameServerMetricsEnabled = false; dns64Enabled = false; ipv6InternetAccessEnabled = true
        }
        // Protocol.DohFips is written "DoH-FIPS" and the IPv4 type "IPV4". The list order of
        // security groups, addresses, tags and protocols is kept as given.
        assertEquals(
            """{"CreatorRequestId":"c-1","Name":"n","SecurityGroupIds":["sg-1","sg-2"],"Direction":"INBOUND",""" +
                """"IpAddresses":[{"SubnetId":"s-1","Ip":"10.0.0.1","Ipv6":"::1"},{"SubnetId":"s-2"}],"OutpostArn":"arn:o","PreferredInstanceType":"c5.large",""" +
                """"Tags":[{"Key":"k1","Value":"v1"},{"Key":"k2","Value":"v2"}],"ResolverEndpointType":"IPV4","Protocols":["Do53","DoH-FIPS"],""" +
                """"RniEnhancedMetricsEnabled":true,"TargetNameServerMetricsEnabled":false,"Dns64Enabled":false,"Ipv6InternetAccessEnabled":true}""",
            requestBody(CreateResolverEndpointOperationSerializer().serialize(context, request)),
        )

        val body = """{"ResolverEndpoint":{"Id":"e-1","Name":"n"}}"""
        val endpoint = CreateResolverEndpointOperationDeserializer().deserialize(context, call(200, body)).resolverEndpoint!!
        assertEquals(listOf("e-1", "n"), listOf(endpoint.id, endpoint.name))

        val error = """{"__type":"LimitExceededException","Message":"too many","ResourceType":"ResolverEndpoint"}"""
        val ex = assertThrows<LimitExceededException> { runBlocking { CreateResolverEndpointOperationDeserializer().deserialize(context, call(400, error)) } }
        assertEquals("too many", ex.message)
        // ResourceType is read from the error body into the exception's resourceType property,
        // beside the message.
        assertEquals("ResolverEndpoint", ex.resourceType)
    }
}
