/*
 * Reads a GetResolverEndpoint response that sets every endpoint member the reader handles, after
 * checking that the request serializes to just the endpoint id. It then checks an
 * InvalidParameterException error body. Strings, the security-group list, the three enums and the
 * integer count are asserted in separate groups.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.GetResolverEndpointRequest
import aws.sdk.kotlin.services.route53resolver.model.InvalidParameterException
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointDirection
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointStatus
import aws.sdk.kotlin.services.route53resolver.model.ResolverEndpointType
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetResolverEndpointTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() = runBlocking<Unit> {
        val request = GetResolverEndpointRequest { resolverEndpointId = "e-1" }
        assertEquals("""{"ResolverEndpointId":"e-1"}""", requestBody(GetResolverEndpointOperationSerializer().serialize(context, request)))

        // The members this package's endpoint reader knows.
        val body = """{"ResolverEndpoint":{"Id":"e-1","CreatorRequestId":"c-1","Arn":"arn:e","Name":"n","SecurityGroupIds":["sg-1","sg-2"],""" +
            """"Direction":"INBOUND_DELEGATION","IpAddressCount":3,"HostVPCId":"vpc-1","Status":"ACTION_NEEDED","StatusMessage":"check","CreationTime":"t1",""" +
            """"ModificationTime":"t2","OutpostArn":"arn:o","PreferredInstanceType":"c5.large","ResolverEndpointType":"IPV6"}}"""
        // The wire name HostVPCId lands in hostVpcId, so the property's casing differs from the
        // JSON key.
        val e = GetResolverEndpointOperationDeserializer().deserialize(context, call(200, body)).resolverEndpoint!!
        assertEquals(
            listOf("e-1", "c-1", "arn:e", "n", "vpc-1", "check", "t1", "t2", "arn:o", "c5.large"),
            listOf(e.id, e.creatorRequestId, e.arn, e.name, e.hostVpcId, e.statusMessage, e.creationTime, e.modificationTime, e.outpostArn, e.preferredInstanceType),
        )
        assertEquals(listOf("sg-1", "sg-2"), e.securityGroupIds)
        // Multi-word wire enums map to camel-case constants: "INBOUND_DELEGATION" to
        // InboundDelegation, "ACTION_NEEDED" to ActionNeeded and "IPV6" to Ipv6.
        assertEquals(listOf(ResolverEndpointDirection.InboundDelegation, ResolverEndpointStatus.ActionNeeded, ResolverEndpointType.Ipv6), listOf(e.direction, e.status, e.resolverEndpointType))
        // IpAddressCount is read as a JSON number into an Int.
        assertEquals(3, e.ipAddressCount)

        val error = """{"__type":"InvalidParameterException","Message":"bad id","FieldName":"ResolverEndpointId"}"""
        // The JSON error reader cuts a code to the part after '#' and before ':'.
        // "InvalidParameterException" has neither character, so it is matched whole, and FieldName
        // fills fieldName.
        val ex = assertThrows<InvalidParameterException> { runBlocking { GetResolverEndpointOperationDeserializer().deserialize(context, call(400, error)) } }
        assertEquals("bad id", ex.message)
        assertEquals("ResolverEndpointId", ex.fieldName)
    }
}
