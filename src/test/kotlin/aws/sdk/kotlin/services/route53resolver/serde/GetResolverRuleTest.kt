/*
 * Round-trips the get-resolver-rule operation, the richest body in these tests. The id-only
 * request is serialized. A 200 body with plain strings, three enums and a list of two target
 * addresses is read back and checked in stages: strings, then enums, then each target. A 400 reply
 * coded InvalidParameterException is then thrown with its message and FieldName.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.GetResolverRuleRequest
import aws.sdk.kotlin.services.route53resolver.model.InvalidParameterException
import aws.sdk.kotlin.services.route53resolver.model.Protocol
import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleStatus
import aws.sdk.kotlin.services.route53resolver.model.RuleTypeOption
import aws.sdk.kotlin.services.route53resolver.model.ShareStatus
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetResolverRuleTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetResolverRuleRequest { resolverRuleId = "rslvr-rr-1" }
        assertEquals("""{"ResolverRuleId":"rslvr-rr-1"}""", requestBody(GetResolverRuleOperationSerializer().serialize(context, request)))

        // Four raw strings join into one rule object of fifteen members. The last member,
        // TargetIps, is an array of two objects, the second of which leaves out two optional
        // members.
        val body = """{"ResolverRule":{"Id":"rslvr-rr-1","CreatorRequestId":"c-1","Arn":"arn:rr","DomainName":"example.com","Status":"COMPLETE",""" +
            """"StatusMessage":"ok","RuleType":"FORWARD","Name":"r","ResolverEndpointId":"rslvr-out-1","OwnerId":"111","ShareStatus":"SHARED_BY_ME",""" +
            """"CreationTime":"t1","ModificationTime":"t2","DelegationRecord":"d.example","TargetIps":[""" +
            """{"Ip":"10.0.0.1","Port":53,"Ipv6":"::1","Protocol":"Do53","ServerNameIndication":"sni.example"},{"Ip":"10.0.0.2","Port":443,"Protocol":"DoH"}]}}"""
        val rule = GetResolverRuleOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).resolverRule!!
        // The eleven plain-string members are checked together. The enums and the target list are
        // checked on the following lines.
        assertEquals(
            listOf("rslvr-rr-1", "c-1", "arn:rr", "example.com", "ok", "r", "rslvr-out-1", "111", "t1", "t2", "d.example"),
            listOf(rule.id, rule.creatorRequestId, rule.arn, rule.domainName, rule.statusMessage, rule.name, rule.resolverEndpointId, rule.ownerId, rule.creationTime, rule.modificationTime, rule.delegationRecord),
        )
        assertEquals(listOf(ResolverRuleStatus.Complete, RuleTypeOption.Forward, ShareStatus.SharedByMe), listOf(rule.status, rule.ruleType, rule.shareStatus))
        // Checking the size first makes a short or long list fail with a clear count. Without it,
        // the destructuring below would throw on a list shorter than two and would silently ignore
        // extra entries.
        assertEquals(2, rule.targetIps!!.size)
        val (first, second) = rule.targetIps!!
        // Port must come back as an Int to equal 53, and the wire value Do53 must map to
        // Protocol.Do53.
        assertEquals(listOf("10.0.0.1", 53, "::1", Protocol.Do53, "sni.example"), listOf(first.ip, first.port, first.ipv6, first.protocol, first.serverNameIndication))
        // The second target omits Ipv6 and ServerNameIndication, which stay null, and the
        // mixed-case DoH must map to Protocol.Doh.
        assertEquals(listOf("10.0.0.2", 443, null, Protocol.Doh, null), listOf(second.ip, second.port, second.ipv6, second.protocol, second.serverNameIndication))

        val error = """{"__type":"InvalidParameterException","Message":"bad id","FieldName":"ResolverRuleId"}"""
        val ex = assertThrows<InvalidParameterException> {
            GetResolverRuleOperationDeserializer().deserialize(context, call(400, error), error.encodeToByteArray())
        }
        assertEquals(listOf("bad id", "ResolverRuleId"), listOf(ex.message, ex.fieldName))
    }
}
