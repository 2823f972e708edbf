/*
 * Checks that a CreateResolverEndpoint response carrying every endpoint member is read into the
 * matching properties, and that a 400 error body becomes ResourceExistsException. Strings, lists,
 * enums, an integer and four booleans are each asserted in their own group.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.Protocol
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointDirection
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointStatus
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointType
import aws.sdk.kotlin.services.route53resolver.model.ResourceExistsException
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** The current deserializer of CreateResolverEndpoint; the request side is in transform. */
class CreateResolverEndpointTest {
    private val context = ExecutionContext()

    @Test
    fun `response with every endpoint member, and error`() {
        // Wire names do not always match property names. HostVPCId fills hostVpcId, and the
        // protocol strings DoH and Do53 map to Protocol.Doh and Protocol.Do53.
        val body = """{"ResolverEndpoint":{"Id":"e-1","CreatorRequestId":"c-1","Arn":"arn:e","Name":"n","SecurityGroupIds":["sg-1","sg-2"],""" +
            """"Direction":"OUTBOUND","IpAddressCount":2,"HostVPCId":"vpc-1","Status":"OPERATIONAL","StatusMessage":"ok","CreationTime":"t1",""" +
            """"ModificationTime":"t2","OutpostArn":"arn:o","PreferredInstanceType":"c5.large","ResolverEndpointType":"DUALSTACK",""" +
            """"Protocols":["DoH","Do53"],"RniEnhancedMetricsEnabled":true,"TargetNameServerMetricsEnabled":false,"Dns64Enabled":true,"Ipv6InternetAccessEnabled":false}}"""
        val e = CreateResolverEndpointOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverEndpoint!!
        assertEquals(
            listOf("e-1", "c-1", "arn:e", "n", "vpc-1", "ok", "t1", "t2", "arn:o", "c5.large"),
            listOf(e.id, e.creatorRequestId, e.arn, e.name, e.hostVpcId, e.statusMessage, e.creationTime, e.modificationTime, e.outpostArn, e.preferredInstanceType),
        )
        // Lists keep the order of the body, so sg-1 comes before sg-2 and DoH before Do53.
        assertEquals(listOf("sg-1", "sg-2"), e.securityGroupIds)
        assertEquals(listOf(Protocol.Doh, Protocol.Do53), e.protocols)
        // OUTBOUND, OPERATIONAL and DUALSTACK map to enums of three different types.
        assertEquals(listOf(ResolverEndpointDirection.Outbound, ResolverEndpointStatus.Operational, ResolverEndpointType.Dualstack), listOf(e.direction, e.status, e.resolverEndpointType))
        assertEquals(2, e.ipAddressCount)
        // The booleans alternate between true and false, so swapping any two neighbouring flags
        // changes the list and fails the check.
        assertEquals(listOf(true, false, true, false), listOf(e.rniEnhancedMetricsEnabled, e.targetNameServerMetricsEnabled, e.dns64Enabled, e.ipv6InternetAccessEnabled))

        // Message and ResourceType go to message and resourceType.
        val error = """{"__type":"ResourceExistsException","Message":"taken","ResourceType":"ResolverEndpoint"}"""
        val ex = assertThrows<ResourceExistsException> {
            CreateResolverEndpointOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("taken", ex.message)
        assertEquals("ResolverEndpoint", ex.resourceType)
    }
}
