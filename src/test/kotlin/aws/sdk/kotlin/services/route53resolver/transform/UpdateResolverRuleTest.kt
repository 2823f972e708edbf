/*
 * Tests the rule update. The request nests a ResolverRuleConfig under Config, the 200 body returns
 * the renamed rule with UPDATING status, and a LimitExceededException names TargetIps as the
 * resource type.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.LimitExceededException
import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleConfig
import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleStatus
import aws.sdk.kotlin.services.route53resolver.model.TargetAddress
import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverRuleRequest
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UpdateResolverRuleTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() = runBlocking {
        val request = UpdateResolverRuleRequest {
            resolverRuleId = "rr-1"
            config = ResolverRuleConfig {
                name = "renamed"; resolverEndpointId = "rslvr-out-2"
                // The first target has ip and port, the second only ipv6, and each serializes with
                // just the members it sets.
                targetIps = listOf(TargetAddress { ip = "10.0.0.3"; port = 53 }, TargetAddress { ipv6 = "::2" })
            }
        }
        // Config is written as a nested object before ResolverRuleId, in alphabetical order. Its
        // own members Name, ResolverEndpointId and TargetIps are alphabetical too.
        assertEquals(
            """{"Config":{"Name":"renamed","ResolverEndpointId":"rslvr-out-2","TargetIps":[{"Ip":"10.0.0.3","Port":53},{"Ipv6":"::2"}]},"ResolverRuleId":"rr-1"}""",
            requestBody(UpdateResolverRuleOperationSerializer().serialize(context, request)),
        )

        val body = """{"ResolverRule":{"Id":"rr-1","Name":"renamed","Status":"UPDATING"}}"""
        val rule = UpdateResolverRuleOperationDeserializer().deserialize(context, call(200, body)).resolverRule!!
        // Status "UPDATING" maps to ResolverRuleStatus.Updating, and Name shows the rename came
        // back.
        assertEquals(listOf("rr-1", "renamed", ResolverRuleStatus.Updating), listOf(rule.id, rule.name, rule.status))

        val error = """{"__type":"LimitExceededException","Message":"too many","ResourceType":"TargetIps"}"""
        val ex = assertThrows<LimitExceededException> { runBlocking { UpdateResolverRuleOperationDeserializer().deserialize(context, call(400, error)) } }
        // ResourceType here names a request member, TargetIps, and is passed through to
        // resourceType as a plain string.
        assertEquals(listOf("too many", "TargetIps"), listOf(ex.message, ex.resourceType))
    }
}
