/*
 * Round-trips ListFirewallRules, whose rule entries carry the widest set of members in these
 * tests. They include many enums and the nested FirewallRuleType, which holds four config objects.
 * The response check builds the expected FirewallRule with its builder and compares whole objects,
 * relying on the model types' value equality. That catches any member the deserializer drops or
 * misreads, not just the ones named. The error check reads both Message and the extra ResourceType
 * member of ResourceNotFoundException.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.Action
import aws.sdk.kotlin.services.route53resolver.model.BlockOverrideDnsType
import aws.sdk.kotlin.services.route53resolver.model.BlockResponse
import aws.sdk.kotlin.services.route53resolver.model.ConfidenceThreshold
import aws.sdk.kotlin.services.route53resolver.model.DnsThreatProtection
import aws.sdk.kotlin.services.route53resolver.model.DnsThreatProtectionRuleTypeConfig
import aws.sdk.kotlin.services.route53resolver.model.FirewallAdvancedContentCategoryConfig
import aws.sdk.kotlin.services.route53resolver.model.FirewallAdvancedThreatCategoryConfig
import aws.sdk.kotlin.services.route53resolver.model.FirewallDomainRedirectionAction
import aws.sdk.kotlin.services.route53resolver.model.FirewallRule
import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleType
import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRulesRequest
import aws.sdk.kotlin.services.route53resolver.model.PartnerThreatProtectionConfig
import aws.sdk.kotlin.services.route53resolver.model.ResourceNotFoundException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ListFirewallRulesTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        // action = Action.Alert must serialize as ALERT; the other request members are plain
        // values.
        val request = ListFirewallRulesRequest { firewallRuleGroupId = "rg-1"; priority = 7; action = Action.Alert; maxResults = 5; nextToken = "nt" }
        assertEquals(
            """{"Action":"ALERT","FirewallRuleGroupId":"rg-1","MaxResults":5,"NextToken":"nt","Priority":7}""",
            requestBody(ListFirewallRulesOperationSerializer().serialize(context, request)),
        )

        // Enum wire names such as DICTIONARY_DGA and INSPECT_REDIRECTION_DOMAIN must map to the
        // DictionaryDga and InspectRedirectionDomain constants used in the expected rule below.
        val body = """{"FirewallRules":[{"Action":"BLOCK","BlockOverrideDnsType":"CNAME","BlockOverrideDomain":"o.example",""" +
            """"BlockOverrideTtl":60,"BlockResponse":"NXDOMAIN","ConfidenceThreshold":"MEDIUM","CreationTime":"t1","CreatorRequestId":"c-1",""" +
            """"DnsThreatProtection":"DICTIONARY_DGA","FirewallDomainListId":"dl-1","FirewallDomainRedirectionAction":"INSPECT_REDIRECTION_DOMAIN",""" +
            """"FirewallRuleGroupId":"rg-1","FirewallRuleType":{"DnsThreatProtection":{"Value":"v","ConfidenceThreshold":"LOW"},""" +
            """"FirewallAdvancedContentCategory":{"Category":"cc"},"FirewallAdvancedThreatCategory":{"Category":"tc"},""" +
            """"PartnerThreatProtection":{"Partner":"p"}},"FirewallThreatProtectionId":"tp-1","ModificationTime":"t2","Name":"r-1",""" +
            """"Priority":7,"Qtype":"A","Status":"COMPLETE","StatusMessage":"sm"},{"Name":"r-2"}],"NextToken":"nt-2"}"""
        val response = ListFirewallRulesOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        val (first, second) = response.firewallRules!!
        val expected = FirewallRule {
            action = Action.Block; blockOverrideDnsType = BlockOverrideDnsType.Cname; blockOverrideDomain = "o.example"; blockOverrideTtl = 60
            blockResponse = BlockResponse.Nxdomain; confidenceThreshold = ConfidenceThreshold.Medium; creationTime = "t1"; creatorRequestId = "c-1"
            dnsThreatProtection = DnsThreatProtection.DictionaryDga; firewallDomainListId = "dl-1"
            firewallDomainRedirectionAction = FirewallDomainRedirectionAction.InspectRedirectionDomain; firewallRuleGroupId = "rg-1"
            // status is the plain string "COMPLETE" rather than an enum, so FirewallRule keeps
            // Status as raw text; qtype is text too.
            firewallThreatProtectionId = "tp-1"; modificationTime = "t2"; name = "r-1"; priority = 7; qtype = "A"; status = "COMPLETE"; statusMessage = "sm"
        }
        // copy clears firewallRuleType only on a copy of the deserialized rule, so the flat
        // members can be compared on their own. first still holds the nested value that is checked
        // next.
        assertEquals(expected, first.copy { firewallRuleType = null })
        // ConfidenceThreshold appears at two levels with different values: MEDIUM on the rule and
        // LOW inside DnsThreatProtection. Reading one into the other fails either this check or
        // the one above.
        val ruleType = FirewallRuleType {
            dnsThreatProtection = DnsThreatProtectionRuleTypeConfig { value = "v"; confidenceThreshold = ConfidenceThreshold.Low }
            firewallAdvancedContentCategory = FirewallAdvancedContentCategoryConfig { category = "cc" }
            firewallAdvancedThreatCategory = FirewallAdvancedThreatCategoryConfig { category = "tc" }
            partnerThreatProtection = PartnerThreatProtectionConfig { partner = "p" }
        }
        assertEquals(ruleType, first.firewallRuleType)
        // The sparse second rule carries only Name.
        assertEquals(listOf("r-2", "nt-2"), listOf(second.name, response.nextToken))

        val error = """{"__type":"ResourceNotFoundException","Message":"no group","ResourceType":"FirewallRuleGroup"}"""
        val ex = assertThrows<ResourceNotFoundException> {
            ListFirewallRulesOperationDeserializer().deserialize(context, call(404, error), error.encodeToByteArray())
        }
        // ResourceType comes from the error body's own member, read beside Message, and must reach
        // the exception's resourceType property.
        assertEquals(listOf("no group", "FirewallRuleGroup"), listOf(ex.message, ex.resourceType))
    }
}
