/*
 * Round-trips the get-resolver-query-log-config-policy operation. An Arn-only request is
 * serialized, and a response whose single member is a JSON document carried as a string is read. A
 * 400 reply coded UnknownResourceException is then thrown as that class.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigPolicyRequest
import aws.sdk.kotlin.services.route53resolver.model.UnknownResourceException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetResolverQueryLogConfigPolicyTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetResolverQueryLogConfigPolicyRequest { arn = "arn:q" }
        assertEquals("""{"Arn":"arn:q"}""", requestBody(GetResolverQueryLogConfigPolicyOperationSerializer().serialize(context, request)))

        val body = """{"ResolverQueryLogConfigPolicy":"{\"Version\":\"1\"}"}"""
        val response = GetResolverQueryLogConfigPolicyOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        assertEquals("""{"Version":"1"}""", response.resolverQueryLogConfigPolicy)

        val error = """{"__type":"UnknownResourceException","Message":"no such arn"}"""
        val ex = assertThrows<UnknownResourceException> {
            // Status 400 with an UnknownResourceException code gives that class, because the code
            // and not the status chooses it.
            GetResolverQueryLogConfigPolicyOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("no such arn", ex.message)
    }
}
