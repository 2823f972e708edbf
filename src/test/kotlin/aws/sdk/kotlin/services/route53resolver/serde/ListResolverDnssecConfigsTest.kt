/*
 * Round-trips ListResolverDnssecConfigs with a filtered request. The transform-package serializer,
 * run under runBlocking, must write the nested Filters list. The same-package deserializer must
 * then read two configs and a NextToken. Finally, an InvalidNextTokenException body must throw
 * with its Message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.sdk.kotlin.services.route53resolver.model.Filter
import aws.sdk.kotlin.services.route53resolver.model.InvalidNextTokenException
import aws.sdk.kotlin.services.route53resolver.model.ListResolverDnssecConfigsRequest
import aws.sdk.kotlin.services.route53resolver.model.ResolverDnssecValidationStatus
import aws.sdk.kotlin.services.route53resolver.transform.ListResolverDnssecConfigsOperationSerializer
import kotlinx.coroutines.runBlocking

class ListResolverDnssecConfigsTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = ListResolverDnssecConfigsRequest {
            // One filter holding two values checks a list nested inside a list; the values must
            // keep their order, vpc-1 then vpc-2.
            filters = listOf(Filter { name = "ResourceId"; values = listOf("vpc-1", "vpc-2") })
            maxResults = 10
            nextToken = "t0"
        }
        assertEquals(
            """{"Filters":[{"Name":"ResourceId","Values":["vpc-1","vpc-2"]}],"MaxResults":10,"NextToken":"t0"}""",
            requestBody(runBlocking { ListResolverDnssecConfigsOperationSerializer().serialize(context, request) }),
        )

        // NextToken precedes the array, so the reader must accept it before the list as well as
        // after.
        val body = """{"NextToken":"t1","ResolverDnssecConfigs":[""" +
            """{"Id":"d-1","OwnerId":"111","ResourceId":"vpc-1","ValidationStatus":"ENABLED"},""" +
            """{"Id":"d-2","OwnerId":"222","ResourceId":"vpc-2","ValidationStatus":"DISABLED"}]}"""
        val response = ListResolverDnssecConfigsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        assertEquals("t1", response.nextToken)
        assertEquals(
            listOf(
                listOf("d-1", "111", "vpc-1", ResolverDnssecValidationStatus.Enabled),
                listOf("d-2", "222", "vpc-2", ResolverDnssecValidationStatus.Disabled),
            ),
            response.resolverDnssecConfigs!!.map { listOf(it.id, it.ownerId, it.resourceId, it.validationStatus) },
        )

        val error = """{"__type":"InvalidNextTokenException","Message":"stale"}"""
        val ex = assertThrows<InvalidNextTokenException> {
            ListResolverDnssecConfigsOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        // The exception message is taken from the body's Message member.
        assertEquals("stale", ex.message)
    }
}
