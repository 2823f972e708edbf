/*
 * Tests the generated model classes the way a caller uses them: building with the DSL and nested
 * builder blocks, copy with changes, and value-based equals, hashCode and toString. One test
 * parses the same rules body twice through the list-firewall-rules deserializer and compares the
 * two objects it gets back.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.serde.ListFirewallRulesOperationDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The model files: nested DSL, copy, equality and hash, used from outside the library. */
class FirewallRuleModelTest {
    @Test
    fun `FirewallRule builds its rule type with the nested DSL, copies and compares`() {
        val rule = FirewallRule {
            // The ';' lets one line set three members. The firewallRuleType { } block on the next
            // line builds the nested object in place.
            name = "r-1"; priority = 1; action = Action.Block
            firewallRuleType { partnerThreatProtection = PartnerThreatProtectionConfig { partner = "p" } }
        }
        assertEquals("p", rule.firewallRuleType?.partnerThreatProtection?.partner)

        // copy { } changes only priority and keeps the other members.
        val copy = rule.copy { priority = 2 }
        assertEquals(listOf("r-1", 2, Action.Block), listOf(copy.name, copy.priority, copy.action))
        // copy keeps the nested object by reference, so it is the same instance and not a fresh
        // one.
        assertSame(rule.firewallRuleType, copy.firewallRuleType)
        // The original keeps priority 1 after copy.
        assertEquals(1, rule.priority)
        assertNotEquals(rule, copy)
        // Copying back to priority 1 restores equality, and the hash codes match, so both compare
        // by member values.
        assertEquals(rule, copy.copy { priority = 1 })
        assertEquals(rule.hashCode(), copy.copy { priority = 1 }.hashCode())
    }

    @Test
    fun `batch error, request and response build, copy and compare`() {
        // The nested firewallRule { } block builds the entry inside the error.
        val error = BatchDeleteFirewallRuleError { code = "E1"; firewallRule { firewallRuleGroupId = "rg-1"; qtype = "A" } }
        assertEquals(listOf("rg-1", "A"), listOf(error.firewallRule?.firewallRuleGroupId, error.firewallRule?.qtype))
        val withMessage = error.copy { message = "m" }
        assertEquals(listOf("E1", "m"), listOf(withMessage.code, withMessage.message))
        assertSame(error.firewallRule, withMessage.firewallRule)
        // Setting message back to null makes the copy equal to the original, which never set it.
        assertEquals(error, withMessage.copy { message = null })
        assertEquals(error.hashCode(), withMessage.copy { message = null }.hashCode())
        assertNotEquals(error, withMessage)

        val entries = listOf(DeleteFirewallRuleEntry { firewallRuleGroupId = "rg-1" })
        val request = BatchDeleteFirewallRuleRequest { deleteFirewallRuleEntries = entries }
        assertEquals(request, BatchDeleteFirewallRuleRequest { deleteFirewallRuleEntries = entries })
        assertEquals(request.hashCode(), request.copy().hashCode())
        // An empty list and null are different values, and equals tells them apart.
        assertNotEquals(request.copy { deleteFirewallRuleEntries = emptyList() }, request.copy { deleteFirewallRuleEntries = null })

        val rules = listOf(FirewallRule { name = "r-1" })
        val response = BatchCreateFirewallRuleResponse { createdFirewallRules = rules }
        // Lists compare their elements by value, so a freshly built rule with the same name gives
        // an equal response.
        assertEquals(response, BatchCreateFirewallRuleResponse { createdFirewallRules = listOf(FirewallRule { name = "r-1" }) })
        assertEquals(response.hashCode(), response.copy().hashCode())
        // Setting createErrors to an empty list makes the copy differ from the original, where it
        // is unset.
        assertNotEquals(response, response.copy { createErrors = emptyList() })
    }

    @Test
    fun `nested rule types and batch entries compare, hash and print by value`() {
        val body = """{"FirewallRules":[{"Name":"r-1","FirewallRuleType":{"DnsThreatProtection":{"Value":"v","ConfidenceThreshold":"LOW"}}}]}"""
        // read() parses the same body each time, so the test gets two separate objects to compare.
        fun read() = ListFirewallRulesOperationDeserializer().deserialize(ExecutionContext(), call(200, body), body.encodeToByteArray()).firewallRules!!.single()
        val (first, second) = read() to read()
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
        // The enum prints as its Kotlin name (Low), not its wire value (LOW). The full string is
        // passed as the failure message.
        assertTrue("firewallRuleType=FirewallRuleType(dnsThreatProtection=DnsThreatProtectionRuleTypeConfig(value=v,confidenceThreshold=Low)," in first.toString(), first.toString())

        // A lambda, so each call builds a new error and equality is checked across separate
        // instances.
        val error = { BatchDeleteFirewallRuleError { firewallRule { firewallRuleGroupId = "g" } } }
        assertEquals(error(), error())
        assertEquals(error().hashCode(), error().hashCode())
    }
}
