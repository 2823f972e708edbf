/*
 * Pins the error-handling and body-reading rules, using the associate-resolver-rule deserializer
 * as the subject. A helper passes a status, an optional body and headers to the deserializer and
 * returns whatever Route53ResolverException it throws. Each test then checks which subclass was
 * chosen and what it carries. The tests cover where the error code comes from and which source
 * wins, how namespaces and header suffixes are cut, and unknown codes and unreadable bodies. They
 * also cover how unknown fields, JSON nulls and a missing payload are treated on the success path.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.InvalidParameterException
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.model.ThrottlingException
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** The rules every operation's error path and body reading rest on, through AssociateResolverRule. */
class ErrorAndBodyRulesTest {
    private val context = ExecutionContext()

    /**
     * The helper expects the base type, so any subclass satisfies it and each caller checks
     * ex::class itself. A null body becomes null bytes, not an empty array.
     */
    private fun errorFor(status: Int, body: String?, headers: Map<String, String> = emptyMap()): Route53ResolverException =
        assertThrows<Route53ResolverException> {
            AssociateResolverRuleOperationDeserializer().deserialize(context, call(status, body, headers), body?.encodeToByteArray())
        }

    @Test
    fun `error code is taken from the header before the body and cut to the bare name`() {
        // The header says ThrottlingException while the body's __type says
        // InvalidRequestException, and the header wins. Its lower-case name still matches, and
        // everything from the colon on is dropped, leaving the bare name. The message is still
        // read from the body.
        val ex = errorFor(429, """{"__type":"InvalidRequestException","Message":"slow down"}""", mapOf("x-amzn-errortype" to "ThrottlingException:http://internal/"))
        assertEquals(ThrottlingException::class, ex::class)
        assertEquals("slow down", ex.message)
        assertEquals("ThrottlingException", ex.errorDetails?.code)
    }

    @Test
    fun `error code is taken from the body code or __type, namespace removed`() {
        // No header is sent here. For example.ns#InvalidParameterException, everything up to and
        // including the hash is removed, and the modeled FieldName member is filled on the
        // subclass.
        val byCode = errorFor(400, """{"code":"example.ns#InvalidParameterException","Message":"bad","FieldName":"VPCId"}""")
        assertEquals("VPCId", (byCode as InvalidParameterException).fieldName)
        assertEquals("bad", byCode.message)
        // With only __type present, the same namespace cutting applies, and the absent message
        // does not stop the typed class from being chosen.
        val byType = errorFor(400, """{"__type":"example.ns#ThrottlingException"}""")
        assertEquals(ThrottlingException::class, byType::class)
    }

    @Test
    fun `the thrown exception carries status, request id, code and message`() {
        // The request id comes from the X-Amzn-RequestId header, while the code and message come
        // from the body. All of them end up in errorDetails next to the response status.
        val ex = errorFor(404, """{"__type":"ResourceNotFoundException","Message":"gone"}""", mapOf("X-Amzn-RequestId" to "req-1"))
        assertEquals(404, ex.response?.status?.value)
        assertEquals("req-1", ex.errorDetails?.requestId)
        assertEquals("ResourceNotFoundException", ex.errorDetails?.code)
        assertEquals("gone", ex.errorDetails?.message)
    }

    @Test
    fun `an unknown code gives the base exception with the service's message`() {
        // This body uses a lower-case message key where other tests use Message, so both spellings
        // are read. The unmatched code gives the base class but is still kept in errorDetails.
        val ex = errorFor(400, """{"__type":"BrandNewException","message":"something new"}""")
        assertEquals(Route53ResolverException::class, ex::class)
        assertEquals("something new", ex.message)
        assertEquals("BrandNewException", ex.errorDetails?.code)
    }

    @Test
    fun `an unparseable error body gives the base exception that says so`() {
        val ex = errorFor(500, "<html>Bad Gateway</html>", mapOf("X-Amzn-RequestId" to "req-2"))
        assertEquals(Route53ResolverException::class, ex::class)
        assertEquals("Failed to parse response as 'awsJson1_1' error", ex.message)
        assertEquals(500, ex.response?.status?.value)
        assertEquals("req-2", ex.response?.headers?.get("x-amzn-requestid"))
        assertNull(ex.errorDetails)
    }

    @Test
    fun `unknown JSON fields and JSON nulls are skipped`() {
        // Extra holds nested arrays, objects and a null, and must be skipped whole. More inside
        // the association and Last after it test skipping at other depths. A JSON null for Name
        // leaves that field unset.
        val body = """{"Extra":{"a":[1,{"b":null}]},"ResolverRuleAssociation":{"More":[true],"Id":"a-1","Name":null},"Last":"x"}"""
        val association = AssociateResolverRuleOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverRuleAssociation!!
        assertEquals("a-1", association.id)
        assertNull(association.name)
    }

    @Test
    fun `a missing payload leaves the response's fields unset`() {
        // A null body with null bytes yields a normal response whose association is null, not an
        // exception.
        assertNull(AssociateResolverRuleOperationDeserializer().deserialize(context, call(200, null), null).resolverRuleAssociation)
    }
}
