/*
 * Round-trips the get-outpost-resolver operation. A request with one id is serialized, and a 200
 * body with eleven resolver members is read and compared in one list. An error reply is then
 * thrown as ResourceNotFoundException with its ResourceType.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.sdk.kotlin.services.route53resolver.model.GetOutpostResolverRequest
import aws.sdk.kotlin.services.route53resolver.model.OutpostResolverStatus
import aws.sdk.kotlin.services.route53resolver.model.ResourceNotFoundException

class GetOutpostResolverTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetOutpostResolverRequest { id = "or-1" }
        assertEquals("""{"Id":"or-1"}""", requestBody(GetOutpostResolverOperationSerializer().serialize(context, request)))

        // InstanceCount is the only number and Status the only enum. Every other member, including
        // both times, is a plain string.
        val body = """{"OutpostResolver":{"Arn":"arn:or-1","CreationTime":"t1","ModificationTime":"t2","CreatorRequestId":"c-1","Id":"or-1","InstanceCount":2,"PreferredInstanceType":"m5.large","Name":"n","Status":"OPERATIONAL","StatusMessage":"ok","OutpostArn":"arn:op"}}"""
        val resolver = GetOutpostResolverOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).outpostResolver!!
        // instanceCount must be an Int to equal the literal 2, and OPERATIONAL must map to
        // OutpostResolverStatus.Operational.
        assertEquals(listOf("arn:or-1", "t1", "t2", "c-1", "or-1", 2, "m5.large", "n", OutpostResolverStatus.Operational, "ok", "arn:op"), with(resolver) { listOf(arn, creationTime, modificationTime, creatorRequestId, id, instanceCount, preferredInstanceType, name, status, statusMessage, outpostArn) })

        val error = """{"__type":"ResourceNotFoundException","Message":"no resolver","ResourceType":"OutpostResolver"}"""
        val ex = assertThrows<ResourceNotFoundException> {
            // The reply uses status 400 rather than 404, yet ResourceNotFoundException is still
            // thrown. The body's __type picks the class, not the HTTP status.
            GetOutpostResolverOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals(listOf("no resolver", "OutpostResolver"), listOf(ex.message, ex.resourceType))
    }
}
