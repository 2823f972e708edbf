/*
 * Tests ListFirewallRuleGroupsOperationDeserializer on its own, through the deserialize helper.
 * One test reads a 200 page and a ValidationException body. The other shows that a null element
 * inside FirewallRuleGroups fails the whole response instead of being skipped.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.ShareStatus
import aws.sdk.kotlin.services.route53resolver.model.ValidationException
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListFirewallRuleGroupsTest {
    private val context = ExecutionContext()

    /**
     * Each call makes a new deserializer, and one body string feeds both call and the UTF-8 byte
     * array, so the two inputs cannot disagree.
     */
    private fun deserialize(status: Int, body: String) =
        ListFirewallRuleGroupsOperationDeserializer().deserialize(context, call(status, body), body.encodeToByteArray())

    @Test
    fun `response and error`() {
        val response = deserialize(
            200,
            """{"FirewallRuleGroups":[{"Id":"rg-1","Arn":"arn:rg","Name":"n","OwnerId":"o-1","CreatorRequestId":"c-1","ShareStatus":"NOT_SHARED"},""" +
                """{"Id":"rg-2"}],"NextToken":"nt"}""",
        )
        // The second group has only Id set, so only its Id and the top-level NextToken are checked
        // below.
        val (first, second) = response.firewallRuleGroups!!
        assertEquals(
            listOf("rg-1", "arn:rg", "n", "o-1", "c-1", ShareStatus.NotShared),
            with(first) { listOf(id, arn, name, ownerId, creatorRequestId, shareStatus) },
        )
        assertEquals(listOf("rg-2", "nt"), listOf(second.id, response.nextToken))

        val ex = assertThrows<ValidationException> { deserialize(400, """{"__type":"ValidationException","Message":"bad"}""") }
        assertEquals("bad", ex.message)
    }

    @Test
    fun `a null list element is refused`() {
        // The null entry is not dropped: deserialization throws DeserializationException naming
        // the list, so a caller never receives a partial page.
        val ex = assertThrows<DeserializationException> { deserialize(200, """{"FirewallRuleGroups":[null]}""") }
        assertEquals("Invalid server response, missing required field from 'FirewallRuleGroups'.", ex.message)
    }
}
