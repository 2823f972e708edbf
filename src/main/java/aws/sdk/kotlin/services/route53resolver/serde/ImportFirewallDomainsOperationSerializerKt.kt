/*
 * Encodes an import request as a JSON object with up to three keys, DomainFileUrl,
 * FirewallDomainListId and Operation, and returns the bytes that the request serializer sends as
 * the HTTP body.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ImportFirewallDomainsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val DOMAINFILEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainFileUrl"))
private val FIREWALLDOMAINLISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallDomainListId"))
private val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Operation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DOMAINFILEURL_DESCRIPTOR)
    field(FIREWALLDOMAINLISTID_DESCRIPTOR)
    field(OPERATION_DESCRIPTOR)
}

internal fun serializeImportFirewallDomainsOperationBody(context: ExecutionContext, input: ImportFirewallDomainsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object instead of being written as JSON null. A
        // request with only a list id set, for example, yields an object with just the
        // FirewallDomainListId key.
        input.domainFileUrl?.let { field(DOMAINFILEURL_DESCRIPTOR, it) }
        input.firewallDomainListId?.let { field(FIREWALLDOMAINLISTID_DESCRIPTOR, it) }
        // The enum is written as its value string, not as the Kotlin constant name.
        input.operation?.let { field(OPERATION_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
