/*
 * Round-trips UpdateOutpostResolver. Four request members must serialize to exact JSON. A 200 body
 * holding one OutpostResolver must deserialize, with all eleven members read back in a fixed
 * order. A 409 ConflictException body must throw with its Message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.sdk.kotlin.services.route53resolver.model.ConflictException
import aws.sdk.kotlin.services.route53resolver.model.OutpostResolverStatus
import aws.sdk.kotlin.services.route53resolver.model.UpdateOutpostResolverRequest

class UpdateOutpostResolverTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = UpdateOutpostResolverRequest { id = "or-1"; instanceCount = 2; name = "n"; preferredInstanceType = "m5.large" }
        assertEquals(
            """{"Id":"or-1","InstanceCount":2,"Name":"n","PreferredInstanceType":"m5.large"}""",
            requestBody(UpdateOutpostResolverOperationSerializer().serialize(context, request)),
        )

        val body = """{"OutpostResolver":{"Arn":"arn:or-1","CreationTime":"t1","ModificationTime":"t2","CreatorRequestId":"c-1","Id":"or-1","InstanceCount":2,"PreferredInstanceType":"m5.large","Name":"n","Status":"OPERATIONAL","StatusMessage":"ok","OutpostArn":"arn:op"}}"""
        val resolver = UpdateOutpostResolverOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).outpostResolver!!
        // InstanceCount is compared as the Int 2, and Status OPERATIONAL maps to Operational.
        assertEquals(listOf("arn:or-1", "t1", "t2", "c-1", "or-1", 2, "m5.large", "n", OutpostResolverStatus.Operational, "ok", "arn:op"), with(resolver) { listOf(arn, creationTime, modificationTime, creatorRequestId, id, instanceCount, preferredInstanceType, name, status, statusMessage, outpostArn) })

        val error = """{"__type":"ConflictException","Message":"in use"}"""
        // The 409 body names ConflictException in __type.
        val ex = assertThrows<ConflictException> {
            UpdateOutpostResolverOperationDeserializer().deserialize(context, call(409, error), error.encodeToByteArray())
        }
        assertEquals("in use", ex.message)
    }
}
