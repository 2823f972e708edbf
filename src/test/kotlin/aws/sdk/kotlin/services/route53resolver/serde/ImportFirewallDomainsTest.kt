/*
 * Round-trips the import-firewall-domains operation. A request with a list id, an enum operation
 * and a file URL is serialized. A 200 body whose members sit at the top level is read into the
 * response. A 409 reply coded ConflictException is then thrown as that class with its message.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.ConflictException
import aws.sdk.kotlin.services.route53resolver.model.FirewallDomainImportOperation
import aws.sdk.kotlin.services.route53resolver.model.FirewallDomainListStatus
import aws.sdk.kotlin.services.route53resolver.model.ImportFirewallDomainsRequest
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ImportFirewallDomainsTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = ImportFirewallDomainsRequest { firewallDomainListId = "dl-1"; operation = FirewallDomainImportOperation.Replace; domainFileUrl = "s3://b/k" }
        // The expected text lists DomainFileUrl first even though the builder sets it last. The
        // comparison therefore pins the serializer's own key order, not the order of assignment,
        // and shows Replace written as REPLACE.
        assertEquals(
            """{"DomainFileUrl":"s3://b/k","FirewallDomainListId":"dl-1","Operation":"REPLACE"}""",
            requestBody(ImportFirewallDomainsOperationSerializer().serialize(context, request)),
        )

        // Unlike the get operations, these response members are not wrapped in an inner object, so
        // they are read straight onto the response.
        val body = """{"Id":"dl-1","Name":"n","Status":"IMPORTING","StatusMessage":"sm"}"""
        val response = ImportFirewallDomainsOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray())
        // IMPORTING must map to FirewallDomainListStatus.Importing.
        assertEquals(listOf("dl-1", "n", FirewallDomainListStatus.Importing, "sm"), listOf(response.id, response.name, response.status, response.statusMessage))

        val error = """{"__type":"ConflictException","Message":"busy"}"""
        val ex = assertThrows<ConflictException> {
            ImportFirewallDomainsOperationDeserializer().deserialize(context, call(409, error), error.encodeToByteArray())
        }
        assertEquals("busy", ex.message)
    }
}
