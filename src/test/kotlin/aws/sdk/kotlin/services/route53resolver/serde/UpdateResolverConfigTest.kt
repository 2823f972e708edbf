/*
 * Checks UpdateResolverConfig with two serde pairs against the same fixtures. One pair is the
 * same-package serializer and deserializer; the other is the transform-package pair imported as
 * OldSerializer and OldDeserializer. The request, expected JSON, response body and expected values
 * are shared fields, so both pairs must give identical output from identical input. Only the first
 * test also checks a ResourceUnavailableException body.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import aws.sdk.kotlin.services.route53resolver.model.AutodefinedReverseFlag
import aws.sdk.kotlin.services.route53resolver.model.ResolverAutodefinedReverseStatus
import aws.sdk.kotlin.services.route53resolver.model.ResourceUnavailableException
import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverConfigRequest
import kotlinx.coroutines.runBlocking
import aws.sdk.kotlin.services.route53resolver.transform.UpdateResolverConfigOperationDeserializer as OldDeserializer
import aws.sdk.kotlin.services.route53resolver.transform.UpdateResolverConfigOperationSerializer as OldSerializer

class UpdateResolverConfigTest {
    private val context = ExecutionContext()
    private val request = UpdateResolverConfigRequest { resourceId = "vpc-1"; autodefinedReverseFlag = AutodefinedReverseFlag.Disable }
    /**
     * Keys are in name order, AutodefinedReverseFlag before ResourceId, and Disable serializes as
     * DISABLE.
     */
    private val json = """{"AutodefinedReverseFlag":"DISABLE","ResourceId":"vpc-1"}"""
    private val body = """{"ResolverConfig":{"Id":"rc-1","ResourceId":"vpc-1","OwnerId":"111","AutodefinedReverse":"DISABLING"}}"""
    /**
     * DISABLING belongs to a status enum separate from the request's flag type and must map to
     * Disabling.
     */
    private val expected = listOf("rc-1", "vpc-1", "111", ResolverAutodefinedReverseStatus.Disabling)

    @Test
    fun `request, response and error`() {
        assertEquals(json, requestBody(UpdateResolverConfigOperationSerializer().serialize(context, request)))

        val config = UpdateResolverConfigOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverConfig!!
        assertEquals(expected, listOf(config.id, config.resourceId, config.ownerId, config.autodefinedReverse))

        val error = """{"__type":"ResourceUnavailableException","Message":"busy","ResourceType":"VPC"}"""
        val ex = assertThrows<ResourceUnavailableException> {
            UpdateResolverConfigOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        // ResourceType VPC is read from the error body's extra member into resourceType.
        assertEquals(listOf("busy", "VPC"), listOf(ex.message, ex.resourceType))
    }

    @Test
    fun `the older serializer and deserializer give the same request and response`() = runBlocking {
        // Unlike the same-package pair, these calls run inside runBlocking, and the deserializer
        // takes no byte array.
        assertEquals(json, requestBody(OldSerializer().serialize(context, request)))
        val config = OldDeserializer().deserialize(context, call(200, body)).resolverConfig!!
        assertEquals(expected, listOf(config.id, config.resourceId, config.ownerId, config.autodefinedReverse))
    }
}
