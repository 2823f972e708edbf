/*
 * Tests listing resolver rules with one deserializer instance shared by both tests. It covers
 * exact request JSON with two filters and paging, a 200 page, an InvalidRequestException body, and
 * a list containing nulls.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.Filter
import aws.sdk.kotlin.services.route53resolver.model.InvalidRequestException
import aws.sdk.kotlin.services.route53resolver.model.ListResolverRulesRequest
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListResolverRulesTest {
    private val context = ExecutionContext()
    /**
     * The same deserializer reads a success body, an error body and the null-filled list, so the
     * tests rely on one call not affecting the next.
     */
    private val deserializer = ListResolverRulesOperationDeserializer()

    /**
     * Without an explicit type argument, the block's last call, assertEquals, returns Unit, so the
     * test still returns nothing as JUnit requires.
     */
    @Test
    fun `request, response and error`() = runBlocking {
        val request = ListResolverRulesRequest {
            filters = listOf(Filter { name = "TYPE"; values = listOf("FORWARD", "SYSTEM") }, Filter { name = "Name"; values = listOf("r") })
            maxResults = 10; nextToken = "t-1"
        }
        // Filter values keep their given order, "FORWARD" before "SYSTEM", and MaxResults and
        // NextToken follow Filters in the output.
        assertEquals(
            """{"Filters":[{"Name":"TYPE","Values":["FORWARD","SYSTEM"]},{"Name":"Name","Values":["r"]}],"MaxResults":10,"NextToken":"t-1"}""",
            requestBody(ListResolverRulesOperationSerializer().serialize(context, request)),
        )

        val body = """{"NextToken":"t-2","MaxResults":10,"ResolverRules":[{"Id":"rr-1","Name":"a"},{"Id":"rr-2","Name":"b"}]}"""
        val response = deserializer.deserialize(context, call(200, body))
        assertEquals(listOf("t-2", 10), listOf(response.nextToken, response.maxResults))
        assertEquals(listOf("rr-1" to "a", "rr-2" to "b"), response.resolverRules!!.map { it.id to it.name })

        val error = """{"__type":"InvalidRequestException","Message":"bad filter"}"""
        val ex = assertThrows<InvalidRequestException> { runBlocking { deserializer.deserialize(context, call(400, error)) } }
        assertEquals("bad filter", ex.message)
    }

    @Test
    fun `null rules in the list are dropped`() = runBlocking {
        // Of three entries only {"Id":"rr-1"} is non-null, so the result is the one-element list
        // of rr-1.
        val body = """{"ResolverRules":[null,{"Id":"rr-1"},null]}"""
        assertEquals(listOf("rr-1"), deserializer.deserialize(context, call(200, body)).resolverRules!!.map { it.id })
    }
}
