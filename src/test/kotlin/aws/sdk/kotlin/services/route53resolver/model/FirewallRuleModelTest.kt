package aws.sdk.kotlin.services.route53resolver.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

/** The first commit's model files: nested DSL, copy, equality and hash, used from outside the library. */
class FirewallRuleModelTest {
    @Test
    fun `FirewallRule builds its rule type with the nested DSL, copies and compares`() {
        val rule = FirewallRule {
            name = "r-1"; priority = 1; action = Action.Block
            firewallRuleType { partnerThreatProtection = PartnerThreatProtectionConfig { partner = "p" } }
        }
        assertEquals("p", rule.firewallRuleType?.partnerThreatProtection?.partner)

        val copy = rule.copy { priority = 2 }
        assertEquals(listOf("r-1", 2, Action.Block), listOf(copy.name, copy.priority, copy.action))
        assertSame(rule.firewallRuleType, copy.firewallRuleType)
        assertEquals(1, rule.priority)
        assertNotEquals(rule, copy)
        assertEquals(rule, copy.copy { priority = 1 })
        assertEquals(rule.hashCode(), copy.copy { priority = 1 }.hashCode())
    }

    @Test
    fun `batch error, request and response build, copy and compare`() {
        val error = BatchDeleteFirewallRuleError { code = "E1"; firewallRule { firewallRuleGroupId = "rg-1"; qtype = "A" } }
        assertEquals(listOf("rg-1", "A"), listOf(error.firewallRule?.firewallRuleGroupId, error.firewallRule?.qtype))
        val withMessage = error.copy { message = "m" }
        assertEquals(listOf("E1", "m"), listOf(withMessage.code, withMessage.message))
        assertSame(error.firewallRule, withMessage.firewallRule)
        assertEquals(error, withMessage.copy { message = null })
        assertEquals(error.hashCode(), withMessage.copy { message = null }.hashCode())
        assertNotEquals(error, withMessage)

        val entries = listOf(DeleteFirewallRuleEntry { firewallRuleGroupId = "rg-1" })
        val request = BatchDeleteFirewallRuleRequest { deleteFirewallRuleEntries = entries }
        assertEquals(request, BatchDeleteFirewallRuleRequest { deleteFirewallRuleEntries = entries })
        assertEquals(request.hashCode(), request.copy().hashCode())
        assertNotEquals(request.copy { deleteFirewallRuleEntries = emptyList() }, request.copy { deleteFirewallRuleEntries = null })

        val rules = listOf(FirewallRule { name = "r-1" })
        val response = BatchCreateFirewallRuleResponse { createdFirewallRules = rules }
        assertEquals(response, BatchCreateFirewallRuleResponse { createdFirewallRules = listOf(FirewallRule { name = "r-1" }) })
        assertEquals(response.hashCode(), response.copy().hashCode())
        assertNotEquals(response, response.copy { createErrors = emptyList() })
    }
}
