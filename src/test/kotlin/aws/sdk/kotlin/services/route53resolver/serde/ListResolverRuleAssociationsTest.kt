/*
 * Tests ListResolverRuleAssociationsOperationDeserializer on its own. It covers a 200 page with
 * two associations and a 400 InvalidNextTokenException body. It also covers a list with a null
 * element, which must fail the whole response.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.InvalidNextTokenException
import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleAssociationStatus
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListResolverRuleAssociationsTest {
    private val context = ExecutionContext()
    /**
     * Shared by every call in a test. JUnit makes a new test instance per method by default, so
     * each test gets its own deserializer.
     */
    private val deserializer = ListResolverRuleAssociationsOperationDeserializer()

    @Test
    fun `response and error`() {
        // MaxResults is read back from the response here, alongside NextToken.
        val body = """{"NextToken":"next","MaxResults":2,"ResolverRuleAssociations":[""" +
            """{"Id":"a-1","ResolverRuleId":"rr-1","Name":"n1","VPCId":"vpc-1","Status":"COMPLETE","StatusMessage":"m1"},""" +
            """{"Id":"a-2","ResolverRuleId":"rr-2","Name":"n2","VPCId":"vpc-2","Status":"FAILED","StatusMessage":"m2"}]}"""
        val response = deserializer.deserialize(context, call(200, body), body.encodeToByteArray())
        assertEquals(listOf("next", 2), listOf(response.nextToken, response.maxResults))
        // Destructuring below ignores extra elements, so the size is checked first to pin exactly
        // two.
        assertEquals(2, response.resolverRuleAssociations!!.size)
        val (first, second) = response.resolverRuleAssociations!!
        // The wire key VPCId maps to vpcId, and COMPLETE maps to Complete.
        assertEquals(listOf("a-1", "rr-1", "n1", "vpc-1", ResolverRuleAssociationStatus.Complete, "m1"), listOf(first.id, first.resolverRuleId, first.name, first.vpcId, first.status, first.statusMessage))
        assertEquals(listOf("a-2", "rr-2", "n2", "vpc-2", ResolverRuleAssociationStatus.Failed, "m2"), listOf(second.id, second.resolverRuleId, second.name, second.vpcId, second.status, second.statusMessage))

        val error = """{"__type":"InvalidNextTokenException","Message":"stale token"}"""
        val ex = assertThrows<InvalidNextTokenException> { deserializer.deserialize(context, call(400, error), error.encodeToByteArray()) }
        assertEquals("stale token", ex.message)
    }

    @Test
    fun `a null association in the list is a required member missing and fails the response`() {
        // The first element is valid, yet the null second one still fails the response instead of
        // being dropped.
        val body = """{"ResolverRuleAssociations":[{"Id":"a-1"},null]}"""
        val ex = assertThrows<DeserializationException> { deserializer.deserialize(context, call(200, body), body.encodeToByteArray()) }
        assertEquals("Invalid server response, missing required field from 'ResolverRuleAssociations'.", ex.message)
    }
}
