/*
 * Round-trips the get-firewall-domain-list operation. The id-only request is serialized, and a 200
 * body that fills every member of the domain list is read back and compared field by field. A 404
 * reply then becomes a ResourceNotFoundException that carries both its message and its
 * ResourceType.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.DomainListType
import aws.sdk.kotlin.services.route53resolver.model.FirewallDomainListStatus
import aws.sdk.kotlin.services.route53resolver.model.GetFirewallDomainListRequest
import aws.sdk.kotlin.services.route53resolver.model.ResourceNotFoundException
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GetFirewallDomainListTest {
    private val context = ExecutionContext()

    @Test
    fun `request, response and error`() {
        val request = GetFirewallDomainListRequest { firewallDomainListId = "dl-1" }
        assertEquals("""{"FirewallDomainListId":"dl-1"}""", requestBody(GetFirewallDomainListOperationSerializer().serialize(context, request)))

        // The body is split over three raw strings only for width. The pieces join into one JSON
        // object whose inner domain list has twelve members.
        val body = """{"FirewallDomainList":{"Id":"dl-1","Arn":"arn:dl","Name":"n","DomainCount":2,"Status":"COMPLETE_IMPORT_FAILED",""" +
            """"StatusMessage":"sm","ManagedOwnerName":"mo","CreatorRequestId":"c-1","CreationTime":"t1","ModificationTime":"t2",""" +
            """"Category":"cat","ManagedListType":"THREAT"}}"""
        val list = GetFirewallDomainListOperationDeserializer().deserialize(context, call(200, body), body.encodeToByteArray()).firewallDomainList!!
        // The expected 2 is a boxed Int, so domainCount must come back as an Int for the lists to
        // be equal. CreationTime and ModificationTime compare as the plain strings t1 and t2.
        // COMPLETE_IMPORT_FAILED and THREAT must map to their enum entries.
        assertEquals(
            listOf("dl-1", "arn:dl", "n", 2, FirewallDomainListStatus.CompleteImportFailed, "sm", "mo", "c-1", "t1", "t2", "cat", DomainListType.Threat),
            with(list) { listOf(id, arn, name, domainCount, status, statusMessage, managedOwnerName, creatorRequestId, creationTime, modificationTime, category, managedListType) },
        )

        val error = """{"__type":"ResourceNotFoundException","Message":"no list","ResourceType":"FirewallDomainList"}"""
        val ex = assertThrows<ResourceNotFoundException> {
            GetFirewallDomainListOperationDeserializer().deserialize(context, call(404, error), error.encodeToByteArray())
        }
        // ResourceType is a modeled member of this exception, read from the error body alongside
        // Message.
        assertEquals(listOf("no list", "FirewallDomainList"), listOf(ex.message, ex.resourceType))
    }
}
