/*
 * Tests listing query-log configs: request serialization with filters, paging and sort members, a
 * 200 page with totals and two configs, and a 400 InvalidRequestException body. It also checks a
 * second page whose list mixes nulls with configs.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.Filter
import aws.sdk.kotlin.services.route53resolver.model.InvalidRequestException
import aws.sdk.kotlin.services.route53resolver.model.ListResolverQueryLogConfigsRequest
import aws.sdk.kotlin.services.route53resolver.model.SortOrder
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListResolverQueryLogConfigsTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() = runBlocking<Unit> {
        val request = ListResolverQueryLogConfigsRequest {
            // The Name filter sets values to an empty list. That is written as "Values":[] rather
            // than left out, unlike a filter whose values are never set.
            filters = listOf(Filter { name = "Status"; values = listOf("CREATED") }, Filter { name = "Name"; values = listOf() })
            maxResults = 5; nextToken = "t0"; sortBy = "Name"; sortOrder = SortOrder.Ascending
        }
        assertEquals(
            """{"Filters":[{"Name":"Status","Values":["CREATED"]},{"Name":"Name","Values":[]}],"MaxResults":5,"NextToken":"t0","SortBy":"Name","SortOrder":"ASCENDING"}""",
            requestBody(ListResolverQueryLogConfigsOperationSerializer().serialize(context, request)),
        )

        val body = """{"NextToken":"t1","TotalCount":7,"TotalFilteredCount":2,"ResolverQueryLogConfigs":[{"Id":"q-1","Name":"a"},{"Id":"q-2","Name":"b"}]}"""
        val response = ListResolverQueryLogConfigsOperationDeserializer().deserialize(context, call(200, body))
        // TotalCount 7 and TotalFilteredCount 2 are separate counts from the body. The list itself
        // holds two configs.
        assertEquals(listOf("t1", 7, 2), listOf(response.nextToken, response.totalCount, response.totalFilteredCount))
        // Pairs of id and name check both the order of the configs and that each element was read
        // whole.
        assertEquals(listOf("q-1" to "a", "q-2" to "b"), response.resolverQueryLogConfigs!!.map { it.id to it.name })

        val error = """{"__type":"InvalidRequestException","Message":"bad"}"""
        val ex = assertThrows<InvalidRequestException> { ListResolverQueryLogConfigsOperationDeserializer().deserialize(context, call(400, error)) }
        assertEquals("bad", ex.message)
    }

    @Test
    fun `null list elements are dropped`() = runBlocking<Unit> {
        // Four entries, two of them null, give a list of two. The non-null configs keep their
        // relative order, q-1 before q-2.
        val body = """{"ResolverQueryLogConfigs":[null,{"Id":"q-1"},null,{"Id":"q-2"}]}"""
        val response = ListResolverQueryLogConfigsOperationDeserializer().deserialize(context, call(200, body))
        assertEquals(listOf("q-1", "q-2"), response.resolverQueryLogConfigs!!.map { it.id })
    }
}
