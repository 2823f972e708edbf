/*
 * Checks BatchCreateFirewallRule in both directions, using one rule entry that sets every member,
 * including each nested rule type config. The same JSON text for that entry is the expected
 * request element and also the FirewallRule inside a create error. A serializer and deserializer
 * that disagree on a name or a value therefore fail here. A second, sparse entry and sparse
 * response items show that unset members are left out on write and come back as null on read. The
 * test ends with an error that has no body at all.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.Action
import aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleRequest
import aws.sdk.kotlin.services.route53resolver.model.BlockOverrideDnsType
import aws.sdk.kotlin.services.route53resolver.model.BlockResponse
import aws.sdk.kotlin.services.route53resolver.model.ConfidenceThreshold
import aws.sdk.kotlin.services.route53resolver.model.CreateFirewallRuleEntry
import aws.sdk.kotlin.services.route53resolver.model.DnsThreatProtection
import aws.sdk.kotlin.services.route53resolver.model.DnsThreatProtectionRuleTypeConfig
import aws.sdk.kotlin.services.route53resolver.model.FirewallAdvancedContentCategoryConfig
import aws.sdk.kotlin.services.route53resolver.model.FirewallAdvancedThreatCategoryConfig
import aws.sdk.kotlin.services.route53resolver.model.FirewallDomainRedirectionAction
import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleType
import aws.sdk.kotlin.services.route53resolver.model.PartnerThreatProtectionConfig
import aws.sdk.kotlin.services.route53resolver.model.ThrottlingException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BatchCreateFirewallRuleTest {
    private val context = ExecutionContext()

    /**
     * Wire form of the full entry. Enums appear as their upper-case names (Action.Block as BLOCK),
     * numbers appear as JSON numbers (BlockOverrideTtl 60, Priority 100), and FirewallRuleType is
     * a nested object holding four configs.
     */
    private val entryJson = """{"Action":"BLOCK","BlockOverrideDnsType":"CNAME","BlockOverrideDomain":"o.example","BlockOverrideTtl":60,""" +
        """"BlockResponse":"OVERRIDE","ConfidenceThreshold":"HIGH","CreatorRequestId":"c-1","DnsThreatProtection":"DNS_TUNNELING",""" +
        """"FirewallDomainListId":"dl-1","FirewallDomainRedirectionAction":"TRUST_REDIRECTION_DOMAIN","FirewallRuleGroupId":"rg-1",""" +
        """"FirewallRuleType":{"PartnerThreatProtection":{"Partner":"p"},"FirewallAdvancedContentCategory":{"Category":"cc"},""" +
        """"FirewallAdvancedThreatCategory":{"Category":"tc"},"DnsThreatProtection":{"Value":"v","ConfidenceThreshold":"LOW"}},""" +
        """"Name":"r-1","Priority":100,"Qtype":"A"}"""

    /**
     * Flattens an entry, together with the leaves of its nested rule type, into one list. This
     * lets the sent entry and the entry read back from an error be compared value by value. Any
     * missing nested object makes its leaves null instead of throwing.
     */
    private fun CreateFirewallRuleEntry.values() = listOf(
        action, blockOverrideDnsType, blockOverrideDomain, blockOverrideTtl, blockResponse, confidenceThreshold, creatorRequestId,
        dnsThreatProtection, firewallDomainListId, firewallDomainRedirectionAction, firewallRuleGroupId, name, priority, qtype,
        firewallRuleType?.partnerThreatProtection?.partner, firewallRuleType?.firewallAdvancedContentCategory?.category,
        firewallRuleType?.firewallAdvancedThreatCategory?.category, firewallRuleType?.dnsThreatProtection?.value,
        firewallRuleType?.dnsThreatProtection?.confidenceThreshold,
    )

    @Test
    fun `request, response and error`() {
        // Every member is set so that the request body and the read-back error rule both cover the
        // whole entry.
        val entry = CreateFirewallRuleEntry {
            action = Action.Block; blockOverrideDnsType = BlockOverrideDnsType.Cname; blockOverrideDomain = "o.example"
            blockOverrideTtl = 60; blockResponse = BlockResponse.Override; confidenceThreshold = ConfidenceThreshold.High
            creatorRequestId = "c-1"; dnsThreatProtection = DnsThreatProtection.DnsTunneling; firewallDomainListId = "dl-1"
            firewallDomainRedirectionAction = FirewallDomainRedirectionAction.TrustRedirectionDomain; firewallRuleGroupId = "rg-1"
            name = "r-1"; priority = 100; qtype = "A"
            firewallRuleType = FirewallRuleType {
                partnerThreatProtection = PartnerThreatProtectionConfig { partner = "p" }
                firewallAdvancedContentCategory = FirewallAdvancedContentCategoryConfig { category = "cc" }
                firewallAdvancedThreatCategory = FirewallAdvancedThreatCategoryConfig { category = "tc" }
                dnsThreatProtection = DnsThreatProtectionRuleTypeConfig { value = "v"; confidenceThreshold = ConfidenceThreshold.Low }
            }
        }
        // Sets only five members, and the expected body lists just those, which checks that unset
        // members are omitted rather than written as null.
        val second = CreateFirewallRuleEntry { action = Action.Allow; creatorRequestId = "c-2"; firewallRuleGroupId = "rg-1"; name = "r-2"; priority = 200 }
        val request = BatchCreateFirewallRuleRequest { createFirewallRuleEntries = listOf(entry, second) }
        assertEquals(
            """{"CreateFirewallRuleEntries":[$entryJson,{"Action":"ALLOW","CreatorRequestId":"c-2","FirewallRuleGroupId":"rg-1","Name":"r-2","Priority":200}]}""",
            requestBody(BatchCreateFirewallRuleOperationSerializer().serialize(context, request)),
        )

        // The second error has no FirewallRule and the second created rule has no Priority, giving
        // cases where those members are absent.
        val body = """{"CreateErrors":[{"Code":"E1","Message":"m1","FirewallRule":$entryJson},{"Code":"E2","Message":"m2"}],""" +
            """"CreatedFirewallRules":[{"Name":"r-3","Priority":300},{"Name":"r-4"}]}"""
        val response = BatchCreateFirewallRuleOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // Destructuring takes the first two errors and throws if the list holds fewer.
        val (e1, e2) = response.createErrors!!
        assertEquals(listOf("E1", "m1", "E2", "m2"), listOf(e1.code, e1.message, e2.code, e2.message))
        // Compares the entry that was sent with the one parsed out of the error body, which was
        // built from the same entryJson.
        assertEquals(entry.values(), e1.firewallRule!!.values())
        // r-4 has no Priority in the body, so its priority reads as null, not 0.
        assertEquals(listOf("r-3" to 300, "r-4" to null), response.createdFirewallRules!!.map { it.name to it.priority })

        // An error with no body: the code comes from the header alone.
        assertThrows<ThrottlingException> {
            // Status 429 and a null payload, with the error type carried only by the
            // X-Amzn-Errortype entry in the map passed as the third argument to call.
            BatchCreateFirewallRuleOperationDeserializer().deserialize(context, call(429, null, mapOf("X-Amzn-Errortype" to "ThrottlingException")), null)
        }
    }
}
