/*
 * Builds the HTTP request for disassociating a firewall rule group: a POST to the root path whose
 * JSON body carries only the association ID. serialize sets method and path, then calls the
 * file-private body function, which writes the struct laid out by OBJ_DESCRIPTOR and returns its
 * bytes.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateFirewallRuleGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DisassociateFirewallRuleGroupOperationSerializer : HttpSerializer.NonStreaming<DisassociateFirewallRuleGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateFirewallRuleGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDisassociateFirewallRuleGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already on
        // the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDisassociateFirewallRuleGroupOperationBody(context: ExecutionContext, input: DisassociateFirewallRuleGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ID is left out of the JSON rather than written as null, leaving an empty object
        // as the body.
        input.firewallRuleGroupAssociationId?.let { field(FIREWALLRULEGROUPASSOCIATIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * The serial name is the JSON key under which the ID is written.
 */
private val FIREWALLRULEGROUPASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallRuleGroupAssociationId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLRULEGROUPASSOCIATIONID_DESCRIPTOR)
}
