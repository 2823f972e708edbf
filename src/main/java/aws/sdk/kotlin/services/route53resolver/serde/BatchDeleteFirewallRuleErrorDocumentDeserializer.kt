/*
 * Reads one BatchDeleteFirewallRuleError from a JSON object, filling a builder field by field and
 * then building it. The nested FirewallRule object is handed to
 * deserializeDeleteFirewallRuleEntryDocument with the same deserializer.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
private val FIREWALLRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallRule"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
/**
 * The order of the field() calls sets each descriptor's index, and findNextFieldIndex returns that
 * index to pick the branch below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CODE_DESCRIPTOR)
    field(FIREWALLRULE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}
internal fun deserializeBatchDeleteFirewallRuleErrorDocument(deserializer: Deserializer): BatchDeleteFirewallRuleError {
    val builder = BatchDeleteFirewallRuleError.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                FIREWALLRULE_DESCRIPTOR.index -> builder.firewallRule = deserializeDeleteFirewallRuleEntryDocument(deserializer)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the object has no more fields, so the loop ends. Unknown keys
                // fall to else and are skipped, so extra fields in the response do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
