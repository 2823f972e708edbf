/*
 * Round-trips UntagResource. The ARN and key list must serialize to exact JSON, and an empty {}
 * success body must deserialize to a non-null response. An InvalidParameterException body must
 * throw carrying both Message and FieldName.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.InvalidParameterException
import aws.sdk.kotlin.services.route53resolver.model.UntagResourceRequest
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UntagResourceTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = UntagResourceRequest { resourceArn = "arn:r"; tagKeys = listOf("k1", "k2") }
        // TagKeys keeps list order, k1 then k2.
        assertEquals("""{"ResourceArn":"arn:r","TagKeys":["k1","k2"]}""", requestBody(UntagResourceOperationSerializer().serialize(context, request)))

        // The response has no members to check, so only a non-null result is asserted.
        assertNotNull(UntagResourceOperationDeserializer().deserialize(context, call(200, "{}"), "{}".encodeToByteArray()))

        val error = """{"__type":"InvalidParameterException","Message":"bad key","FieldName":"TagKeys"}"""
        val ex = assertThrows<InvalidParameterException> {
            UntagResourceOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        // FieldName is read from the error body's extra member into fieldName.
        assertEquals(listOf("bad key", "TagKeys"), listOf(ex.message, ex.fieldName))
    }
}
