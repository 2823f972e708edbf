/*
 * Checks resolver-rule creation. A forwarding rule with two target addresses is serialized to
 * exact JSON, a 200 body with the created rule and its targets is read back, and a
 * ResourceExistsException body becomes that exception with its message and resource type.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.CreateResolverRuleRequest
import aws.sdk.kotlin.services.route53resolver.model.Protocol
import aws.sdk.kotlin.services.route53resolver.model.ResourceExistsException
import aws.sdk.kotlin.services.route53resolver.model.RuleTypeOption
import aws.sdk.kotlin.services.route53resolver.model.Tag
import aws.sdk.kotlin.services.route53resolver.model.TargetAddress
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CreateResolverRuleTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() = runBlocking {
        val request = CreateResolverRuleRequest {
            creatorRequestId = "c-1"; name = "r"; ruleType = RuleTypeOption.Forward; domainName = "example.com"
            // The first target sets every member and the second only ip and protocol, so the
            // output shows both a full and a sparse TargetAddress.
            targetIps = listOf(
                TargetAddress { ip = "10.0.0.1"; port = 53; ipv6 = "::1"; protocol = Protocol.Do53; serverNameIndication = "sni.example" },
                TargetAddress { ip = "10.0.0.2"; protocol = Protocol.DohFips },
            )
            resolverEndpointId = "rslvr-out-1"; delegationRecord = "d.example"
            tags = listOf(Tag { key = "k1"; value = "v1" }, Tag { key = "k2"; value = "v2" })
        }
        // Top-level and nested members are alphabetical. Port is written as the number 53, not a
        // string, and Do53 and DoH-FIPS keep their mixed case.
        assertEquals(
            """{"CreatorRequestId":"c-1","DelegationRecord":"d.example","DomainName":"example.com","Name":"r","ResolverEndpointId":"rslvr-out-1",""" +
                """"RuleType":"FORWARD","Tags":[{"Key":"k1","Value":"v1"},{"Key":"k2","Value":"v2"}],"TargetIps":[""" +
                """{"Ip":"10.0.0.1","Ipv6":"::1","Port":53,"Protocol":"Do53","ServerNameIndication":"sni.example"},{"Ip":"10.0.0.2","Protocol":"DoH-FIPS"}]}""",
            requestBody(CreateResolverRuleOperationSerializer().serialize(context, request)),
        )

        // TargetIps is a list of objects, each read into a TargetAddress, and the map over ip
        // checks both their order and their count.
        val body = """{"ResolverRule":{"Id":"rr-1","RuleType":"FORWARD","TargetIps":[{"Ip":"10.0.0.1"},{"Ip":"10.0.0.2"}]}}"""
        val rule = CreateResolverRuleOperationDeserializer().deserialize(context, call(200, body)).resolverRule!!
        assertEquals(listOf("rr-1", RuleTypeOption.Forward), listOf(rule.id, rule.ruleType))
        assertEquals(listOf("10.0.0.1", "10.0.0.2"), rule.targetIps!!.map { it.ip })

        val error = """{"__type":"ResourceExistsException","Message":"exists","ResourceType":"ResolverRule"}"""
        // ResourceType "ResolverRule" is carried into the exception alongside the message.
        val ex = assertThrows<ResourceExistsException> { runBlocking { CreateResolverRuleOperationDeserializer().deserialize(context, call(400, error)) } }
        assertEquals(listOf("exists", "ResolverRule"), listOf(ex.message, ex.resourceType))
    }
}
