/*
 * Checks CreateOutpostResolver in three parts. A request with a tag list serializes to a fixed
 * body. A 200 response with every outpost resolver member fills each property. A 400 error body
 * becomes ServiceQuotaExceededException.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.sdk.kotlin.services.route53resolver.model.CreateOutpostResolverRequest
import aws.sdk.kotlin.services.route53resolver.model.OutpostResolverStatus
import aws.sdk.kotlin.services.route53resolver.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.route53resolver.model.Tag

class CreateOutpostResolverTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = CreateOutpostResolverRequest {
            // instanceCount is an integer and must appear as the bare number 2, not as a quoted
            // string.
            creatorRequestId = "c-1"; instanceCount = 2; name = "n"; outpostArn = "arn:op"; preferredInstanceType = "m5.large"
            tags = listOf(Tag { key = "k1"; value = "v1" }, Tag { key = "k2"; value = "v2" })
        }
        // The tags keep their list order, and each becomes an object with Key and Value.
        assertEquals(
            """{"CreatorRequestId":"c-1","InstanceCount":2,"Name":"n","OutpostArn":"arn:op","PreferredInstanceType":"m5.large",""" +
                """"Tags":[{"Key":"k1","Value":"v1"},{"Key":"k2","Value":"v2"}]}""",
            requestBody(CreateOutpostResolverOperationSerializer().serialize(context, request)),
        )

        // Every member of the resolver is present, so a single missing or misnamed field in the
        // deserializer shows up as a mismatch.
        val body = """{"OutpostResolver":{"Arn":"arn:or-1","CreationTime":"t1","ModificationTime":"t2","CreatorRequestId":"c-1","Id":"or-1","InstanceCount":2,"PreferredInstanceType":"m5.large","Name":"n","Status":"OPERATIONAL","StatusMessage":"ok","OutpostArn":"arn:op"}}"""
        val resolver = CreateOutpostResolverOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).outpostResolver!!
        // The list mixes strings, an Int and an enum, and equality is checked element by element.
        // InstanceCount 2 must therefore come back as Int 2, and OPERATIONAL as
        // OutpostResolverStatus.Operational.
        assertEquals(listOf("arn:or-1", "t1", "t2", "c-1", "or-1", 2, "m5.large", "n", OutpostResolverStatus.Operational, "ok", "arn:op"), with(resolver) { listOf(arn, creationTime, modificationTime, creatorRequestId, id, instanceCount, preferredInstanceType, name, status, statusMessage, outpostArn) })

        // This error body has no ResourceType, so only the message is checked.
        val error = """{"__type":"ServiceQuotaExceededException","Message":"too many"}"""
        val ex = assertThrows<ServiceQuotaExceededException> {
            CreateOutpostResolverOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("too many", ex.message)
    }
}
