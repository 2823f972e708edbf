/*
 * Round-trips the get-resolver-query-log-config-association operation. The id-only request is
 * serialized, and a sparse 200 body with just Id and Status is read. A 400 reply coded
 * InvalidParameterException is then thrown with both its message and the FieldName it names.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigAssociationRequest
import aws.sdk.kotlin.services.route53resolver.model.InvalidParameterException
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociationStatus
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetResolverQueryLogConfigAssociationTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetResolverQueryLogConfigAssociationRequest { resolverQueryLogConfigAssociationId = "a-1" }
        assertEquals(
            """{"ResolverQueryLogConfigAssociationId":"a-1"}""",
            requestBody(GetResolverQueryLogConfigAssociationOperationSerializer().serialize(context, request)),
        )

        // Only Id and Status are present, so the association's other fields stay unset and are not
        // checked.
        val body = """{"ResolverQueryLogConfigAssociation":{"Id":"a-1","Status":"ACTION_NEEDED"}}"""
        val a = GetResolverQueryLogConfigAssociationOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverQueryLogConfigAssociation!!
        // The upper-snake ACTION_NEEDED must map to
        // ResolverQueryLogConfigAssociationStatus.ActionNeeded.
        assertEquals(listOf("a-1", ResolverQueryLogConfigAssociationStatus.ActionNeeded), listOf(a.id, a.status))

        val error = """{"__type":"InvalidParameterException","Message":"bad id","FieldName":"ResolverQueryLogConfigAssociationId"}"""
        val ex = assertThrows<InvalidParameterException> {
            GetResolverQueryLogConfigAssociationOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        // FieldName is read onto the exception alongside the message, here naming the request
        // member that was rejected.
        assertEquals(listOf("bad id", "ResolverQueryLogConfigAssociationId"), listOf(ex.message, ex.fieldName))
    }
}
