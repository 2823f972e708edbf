/*
 * Covers only the reading side of the query-log-config association lookup: a 200 body with an id
 * and ACTIVE status, and a ThrottlingException body sent with status 400.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociationStatus
import aws.sdk.kotlin.services.route53resolver.model.ThrottlingException
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetResolverQueryLogConfigAssociationTest {
    private val context = ExecutionContext()

    @Test
    fun `response and error`() = runBlocking<Unit> {
        val body = """{"ResolverQueryLogConfigAssociation":{"Id":"a-1","Status":"ACTIVE"}}"""
        // The wire value "ACTIVE" maps to the Active constant of the association status enum.
        val a = GetResolverQueryLogConfigAssociationOperationDeserializer().deserialize(context, call(200, body)).resolverQueryLogConfigAssociation!!
        assertEquals(listOf("a-1", ResolverQueryLogConfigAssociationStatus.Active), listOf(a.id, a.status))

        val error = """{"__type":"ThrottlingException","Message":"slow down"}"""
        // The asserted class matches the body's "__type", and the message comes from its "Message"
        // member.
        val ex = assertThrows<ThrottlingException> { GetResolverQueryLogConfigAssociationOperationDeserializer().deserialize(context, call(400, error)) }
        assertEquals("slow down", ex.message)
    }
}
