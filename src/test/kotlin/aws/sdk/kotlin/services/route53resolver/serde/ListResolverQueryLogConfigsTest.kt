/*
 * Round-trips ListResolverQueryLogConfigs. Its request carries two filters plus sort options, and
 * its response adds TotalCount and TotalFilteredCount beside NextToken. The expected JSON is
 * matched exactly, and the first config is read member by member. An InvalidNextTokenException
 * body must throw with its Message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.Filter
import aws.sdk.kotlin.services.route53resolver.model.InvalidNextTokenException
import aws.sdk.kotlin.services.route53resolver.model.ListResolverQueryLogConfigsRequest
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigStatus
import aws.sdk.kotlin.services.route53resolver.model.ShareStatus
import aws.sdk.kotlin.services.route53resolver.model.SortOrder
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListResolverQueryLogConfigsTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = ListResolverQueryLogConfigsRequest {
            // The filters go Status then Name. The output keeps that list order while object keys
            // are sorted, so arrays are not reordered.
            filters = listOf(Filter { name = "Status"; values = listOf("CREATED", "FAILED") }, Filter { name = "Name"; values = listOf("n") })
            // sortOrder Descending serializes as DESCENDING, while sortBy is passed through as
            // plain text.
            maxResults = 5; nextToken = "t0"; sortBy = "CreationTime"; sortOrder = SortOrder.Descending
        }
        assertEquals(
            """{"Filters":[{"Name":"Status","Values":["CREATED","FAILED"]},{"Name":"Name","Values":["n"]}],""" +
                """"MaxResults":5,"NextToken":"t0","SortBy":"CreationTime","SortOrder":"DESCENDING"}""",
            requestBody(ListResolverQueryLogConfigsOperationSerializer().serialize(context, request)),
        )

        val body = """{"NextToken":"t1","TotalCount":7,"TotalFilteredCount":2,"ResolverQueryLogConfigs":[{"Id":"q-1","OwnerId":"o","Status":"FAILED",""" +
            """"ShareStatus":"NOT_SHARED","AssociationCount":1,"Arn":"arn:q","Name":"n","DestinationArn":"arn:d","CreatorRequestId":"c","CreationTime":"t"},{"Id":"q-2"}]}"""
        val response = ListResolverQueryLogConfigsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // TotalCount 7 and TotalFilteredCount 2 differ from the list length of two, so they must
        // be read from the body, not counted from the list.
        assertEquals(listOf("t1", 7, 2), listOf(response.nextToken, response.totalCount, response.totalFilteredCount))
        // c is the fully populated first config; second has only Id set.
        val (c, second) = response.resolverQueryLogConfigs!!
        assertEquals(
            listOf("q-1", "o", ResolverQueryLogConfigStatus.Failed, ShareStatus.NotShared, 1, "arn:q", "n", "arn:d", "c", "t"),
            listOf(c.id, c.ownerId, c.status, c.shareStatus, c.associationCount, c.arn, c.name, c.destinationArn, c.creatorRequestId, c.creationTime),
        )
        assertEquals("q-2", second.id)

        val error = """{"__type":"InvalidNextTokenException","Message":"bad token"}"""
        val ex = assertThrows<InvalidNextTokenException> {
            ListResolverQueryLogConfigsOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("bad token", ex.message)
    }
}
