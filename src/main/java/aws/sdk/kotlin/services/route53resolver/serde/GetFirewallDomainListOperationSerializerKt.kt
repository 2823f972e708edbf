/*
 * Builds the JSON request body for fetching a firewall domain list, writing the list id into a
 * fresh JsonSerializer and returning the encoded bytes.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetFirewallDomainListRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FIREWALLDOMAINLISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallDomainListId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLDOMAINLISTID_DESCRIPTOR)
}

internal fun serializeGetFirewallDomainListOperationBody(context: ExecutionContext, input: GetFirewallDomainListRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With no id the body is the empty object {}; with id "d1" it is
        // {"FirewallDomainListId":"d1"}.
        input.firewallDomainListId?.let { field(FIREWALLDOMAINLISTID_DESCRIPTOR, it) }
    }
    // Each call has its own serializer, so no state carries over between requests.
    return serializer.toByteArray()
}
