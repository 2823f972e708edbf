/*
 * Round-trips ListOutpostResolvers using serde classes from two packages. The serializer is
 * imported from the transform package and run inside runBlocking. The deserializer is the
 * same-package one, called directly with the body bytes. The response holds two fully populated
 * resolvers, which are mapped to value lists and compared in order; a 400 ValidationException body
 * must then throw with its Message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.sdk.kotlin.services.route53resolver.model.ListOutpostResolversRequest
import aws.sdk.kotlin.services.route53resolver.model.OutpostResolverStatus
import aws.sdk.kotlin.services.route53resolver.model.ValidationException
import aws.sdk.kotlin.services.route53resolver.transform.ListOutpostResolversOperationSerializer
import kotlinx.coroutines.runBlocking

class ListOutpostResolversTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = ListOutpostResolversRequest { maxResults = 5; nextToken = "t0"; outpostArn = "arn:op" }
        assertEquals(
            """{"MaxResults":5,"NextToken":"t0","OutpostArn":"arn:op"}""",
            requestBody(runBlocking { ListOutpostResolversOperationSerializer().serialize(context, request) }),
        )

        // Both entries are complete and differ in every member, so a value read from the wrong
        // element, or not read at all, fails.
        val body = """{"OutpostResolvers":[{"Arn":"arn:or-1","CreationTime":"t1","ModificationTime":"t2","CreatorRequestId":"c-1","Id":"or-1","InstanceCount":2,"PreferredInstanceType":"m5.large","Name":"n","Status":"OPERATIONAL","StatusMessage":"ok","OutpostArn":"arn:op"},""" +
            """{"Arn":"arn:or-2","CreationTime":"t3","ModificationTime":"t4","CreatorRequestId":"c-2","Id":"or-2","InstanceCount":4,"PreferredInstanceType":"m5.xlarge","Name":"m","Status":"CREATING","StatusMessage":"wait","OutpostArn":"arn:op2"}],"NextToken":"t9"}"""
        val response = ListOutpostResolversOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // NextToken t9 follows the array in the body, so the reader must carry on past the list to
        // find it.
        assertEquals("t9", response.nextToken)
        assertEquals(
            listOf(
                listOf("arn:or-1", "t1", "t2", "c-1", "or-1", 2, "m5.large", "n", OutpostResolverStatus.Operational, "ok", "arn:op"),
                listOf("arn:or-2", "t3", "t4", "c-2", "or-2", 4, "m5.xlarge", "m", OutpostResolverStatus.Creating, "wait", "arn:op2"),
            ),
            response.outpostResolvers!!.map { with(it) { listOf(arn, creationTime, modificationTime, creatorRequestId, id, instanceCount, preferredInstanceType, name, status, statusMessage, outpostArn) } },
        )

        val error = """{"__type":"ValidationException","Message":"invalid"}"""
        val ex = assertThrows<ValidationException> {
            ListOutpostResolversOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("invalid", ex.message)
    }
}
