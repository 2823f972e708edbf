/*
 * Round-trips the get-resolver-DNSSEC-config operation. A request with one resource id is
 * serialized, and a 200 body is read into the DNSSEC config. A 400 reply coded
 * InvalidRequestException is then thrown as that class with the body's message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.sdk.kotlin.services.route53resolver.model.GetResolverDnssecConfigRequest
import aws.sdk.kotlin.services.route53resolver.model.InvalidRequestException
import aws.sdk.kotlin.services.route53resolver.model.ResolverDnssecValidationStatus

class GetResolverDnssecConfigTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetResolverDnssecConfigRequest { resourceId = "vpc-1" }
        assertEquals("""{"ResourceId":"vpc-1"}""", requestBody(GetResolverDnssecConfigOperationSerializer().serialize(context, request)))

        // The wire name ResolverDNSSECConfig differs in case from the property
        // resolverDnssecConfig, so members are matched by their declared wire names.
        val body = """{"ResolverDNSSECConfig":{"Id":"d-1","OwnerId":"111","ResourceId":"vpc-1","ValidationStatus":"ENABLING"}}"""
        val config = GetResolverDnssecConfigOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverDnssecConfig!!
        // ENABLING must map to ResolverDnssecValidationStatus.Enabling, and OwnerId stays the
        // string 111.
        assertEquals(listOf("d-1", "111", "vpc-1", ResolverDnssecValidationStatus.Enabling), listOf(config.id, config.ownerId, config.resourceId, config.validationStatus))

        val error = """{"__type":"InvalidRequestException","Message":"bad request"}"""
        val ex = assertThrows<InvalidRequestException> {
            GetResolverDnssecConfigOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals("bad request", ex.message)
    }
}
