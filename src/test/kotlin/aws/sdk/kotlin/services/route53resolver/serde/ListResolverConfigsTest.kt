/*
 * Checks ListResolverConfigs serialization and deserialization with the same-package pair. It also
 * checks that the transform-package deserializer, imported as OldDeserializer, yields the same
 * response from the same body. The body and the check helper are shared fields, so both tests
 * assert exactly the same values.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.sdk.kotlin.services.route53resolver.model.InvalidNextTokenException
import aws.sdk.kotlin.services.route53resolver.model.ListResolverConfigsRequest
import aws.sdk.kotlin.services.route53resolver.model.ListResolverConfigsResponse
import aws.sdk.kotlin.services.route53resolver.model.ResolverAutodefinedReverseStatus
import kotlinx.coroutines.runBlocking
import aws.sdk.kotlin.services.route53resolver.transform.ListResolverConfigsOperationDeserializer as OldDeserializer

class ListResolverConfigsTest {
    private val context = ExecutionContext()
    /**
     * Here NextToken comes before the list, unlike the other bodies in these tests, so the reader
     * must accept it in either position.
     */
    private val body = """{"NextToken":"t1","ResolverConfigs":[""" +
        """{"Id":"rc-1","ResourceId":"vpc-1","OwnerId":"111","AutodefinedReverse":"ENABLED"},""" +
        """{"Id":"rc-2","ResourceId":"vpc-2","OwnerId":"222","AutodefinedReverse":"USE_LOCAL_RESOURCE_SETTING"}]}"""

    /**
     * Asserts both configs in order. AutodefinedReverse USE_LOCAL_RESOURCE_SETTING must become
     * UseLocalResourceSetting.
     */
    private fun check(response: ListResolverConfigsResponse) {
        assertEquals("t1", response.nextToken)
        assertEquals(
            listOf(
                listOf("rc-1", "vpc-1", "111", ResolverAutodefinedReverseStatus.Enabled),
                listOf("rc-2", "vpc-2", "222", ResolverAutodefinedReverseStatus.UseLocalResourceSetting),
            ),
            response.resolverConfigs!!.map { listOf(it.id, it.resourceId, it.ownerId, it.autodefinedReverse) },
        )
    }

    @Test
    fun `request, response and error`() {
        val request = ListResolverConfigsRequest { maxResults = 5; nextToken = "t0" }
        // Keys are in name order and compared as exact text.
        assertEquals("""{"MaxResults":5,"NextToken":"t0"}""", requestBody(ListResolverConfigsOperationSerializer().serialize(context, request)))

        check(ListResolverConfigsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()))

        val error = """{"__type":"InvalidNextTokenException","Message":"stale"}"""
        val ex = assertThrows<InvalidNextTokenException> {
            ListResolverConfigsOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("stale", ex.message)
    }

    @Test
    fun `the older deserializer reads the same response`() = runBlocking {
        // This deserializer takes only the context and the call, with no separate byte array, and
        // runs inside the test's runBlocking.
        check(OldDeserializer().deserialize(context, call(200, body)))
    }
}
