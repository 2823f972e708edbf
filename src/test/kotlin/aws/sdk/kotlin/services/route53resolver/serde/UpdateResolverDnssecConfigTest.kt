/*
 * Checks one round trip of the DNSSEC-config update: the request is serialized to a JSON body, a
 * 200 response is read back into the config, and a 400 error body is turned into a typed
 * exception. Unlike the transform tests, deserialize here takes the payload bytes as a third
 * argument beside the call, and the test runs without a coroutine.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.sdk.kotlin.services.route53resolver.model.InvalidParameterException
import aws.sdk.kotlin.services.route53resolver.model.ResolverDnssecValidationStatus
import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverDnssecConfigRequest
import aws.sdk.kotlin.services.route53resolver.model.Validation

class UpdateResolverDnssecConfigTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = UpdateResolverDnssecConfigRequest { resourceId = "vpc-1"; validation = Validation.Enable }
        // The string compare is exact, so member order, the enum wire value (Enable written as
        // "ENABLE") and the absence of whitespace all count.
        assertEquals("""{"ResourceId":"vpc-1","Validation":"ENABLE"}""", requestBody(UpdateResolverDnssecConfigOperationSerializer().serialize(context, request)))

        val body = """{"ResolverDNSSECConfig":{"Id":"d-1","OwnerId":"111","ResourceId":"vpc-1","ValidationStatus":"ENABLED"}}"""
        val config = UpdateResolverDnssecConfigOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverDnssecConfig!!
        assertEquals(listOf("d-1", "111", "vpc-1", ResolverDnssecValidationStatus.Enabled), listOf(config.id, config.ownerId, config.resourceId, config.validationStatus))

        val error = """{"__type":"InvalidParameterException","Message":"bad","FieldName":"ResourceId"}"""
        // The thrown class must match the "__type" value, and FieldName from the error body
        // reaches the exception's own fieldName property.
        val ex = assertThrows<InvalidParameterException> {
            UpdateResolverDnssecConfigOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals(listOf("bad", "ResourceId"), listOf(ex.message, ex.fieldName))
    }
}
