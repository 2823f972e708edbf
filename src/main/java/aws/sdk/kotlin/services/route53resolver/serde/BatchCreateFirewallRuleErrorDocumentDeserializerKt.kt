/*
 * Reads one JSON object into a BatchCreateFirewallRuleError, taking Code and Message as strings
 * and FirewallRule as a nested entry parsed by its own document deserializer. Unknown keys are
 * skipped. It reads from a deserializer the caller already owns, so it can be called once per
 * element while a list is being walked.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
private val FIREWALLRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallRule"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CODE_DESCRIPTOR)
    field(FIREWALLRULE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

public fun deserializeBatchCreateFirewallRuleErrorDocument(deserializer: Deserializer): BatchCreateFirewallRuleError {
    val builder = BatchCreateFirewallRuleError.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                // The nested struct is read with the same deserializer instance, so the stream
                // position advances past the whole FirewallRule object.
                FIREWALLRULE_DESCRIPTOR.index -> builder.firewallRule = deserializeCreateFirewallRuleEntryDocument(deserializer)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build() produces the result.
    builder.correctErrors()
    return builder.build()
}
