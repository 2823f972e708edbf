/*
 * Reads a page of endpoint IP addresses, with paging members and a list holding a null entry, then
 * an InvalidNextTokenException body.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.InvalidNextTokenException
import aws.sdk.kotlin.services.route53resolver.model.IpAddressStatus
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListResolverEndpointIpAddressesTest {
    private val context = ExecutionContext()

    @Test
    fun `response and error`() = runBlocking<Unit> {
        // A null element is dropped.
        val body = """{"NextToken":"t","MaxResults":2,"IpAddresses":[""" +
            """{"IpId":"ip-1","SubnetId":"s-1","Ip":"10.0.0.1","Ipv6":"::1","Status":"ATTACHED","StatusMessage":"ok","CreationTime":"t1","ModificationTime":"t2"},""" +
            """null,{"IpId":"ip-2","Status":"FAILED_CREATION"}]}"""
        val response = ListResolverEndpointIpAddressesOperationDeserializer().deserialize(context, call(200, body))
        assertEquals("t", response.nextToken)
        // MaxResults 2 happens to equal the two addresses left after the null is dropped. The
        // asserts check each one separately.
        assertEquals(2, response.maxResults)
        // Destructuring takes only the first two elements and would not notice extras. The size
        // check is what proves that the three-entry array, one of them null, shrank to exactly
        // two.
        val (first, second) = response.ipAddresses!!.also { assertEquals(2, it.size) }
        assertEquals(
            listOf("ip-1", "s-1", "10.0.0.1", "::1", "ok", "t1", "t2"),
            listOf(first.ipId, first.subnetId, first.ip, first.ipv6, first.statusMessage, first.creationTime, first.modificationTime),
        )
        assertEquals(IpAddressStatus.Attached, first.status)
        // The second element sets only IpId and Status, so "FAILED_CREATION" maps to
        // FailedCreation and its other members stay null.
        assertEquals("ip-2", second.ipId)
        assertEquals(IpAddressStatus.FailedCreation, second.status)

        val error = """{"__type":"InvalidNextTokenException","Message":"stale"}"""
        val ex = assertThrows<InvalidNextTokenException> { runBlocking { ListResolverEndpointIpAddressesOperationDeserializer().deserialize(context, call(400, error)) } }
        assertEquals("stale", ex.message)
    }
}
