/*
 * Encodes a BatchCreateFirewallRuleRequest as a JSON object whose one field is the
 * CreateFirewallRuleEntries list, with each entry written by
 * serializeCreateFirewallRuleEntryDocument.
 */
@file:JvmName("BatchCreateFirewallRuleOperationSerializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Ties the list kind to the wire name CreateFirewallRuleEntries, and OBJ_DESCRIPTOR registers it
 * so serializeStruct knows the object's fields.
 */
private val CREATEFIREWALLRULEENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CreateFirewallRuleEntries"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEFIREWALLRULEENTRIES_DESCRIPTOR)
}
internal fun serializeBatchCreateFirewallRuleOperationBody(context: ExecutionContext, input: BatchCreateFirewallRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the entries are null, the field is left out and the body is an empty object. An
        // empty list still writes the field, as an empty array.
        input.createFirewallRuleEntries?.let { entries ->
            listField(CREATEFIREWALLRULEENTRIES_DESCRIPTOR) {
                entries.forEach {
                    serializeSdkSerializable(it.asSdkSerializable(::serializeCreateFirewallRuleEntryDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
