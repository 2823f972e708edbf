/*
 * Reads one JSON object into a FirewallRuleTypeDefinition: keys are matched to the descriptors
 * registered in the object descriptor, each matched value is stored on a builder, and the builder
 * is built once the object ends.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleTypeDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))

private val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))

private val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleType"))

private val SUBSCRIPTIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubscriptionInfo"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(DESCRIPTION_DESCRIPTOR)
    field(DISPLAYNAME_DESCRIPTOR)
    field(RULETYPE_DESCRIPTOR)
    field(SUBSCRIPTIONINFO_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeFirewallRuleTypeDefinitionDocument(deserializer: Deserializer): FirewallRuleTypeDefinition {
    val builder = FirewallRuleTypeDefinition.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Fields arrive in document order, so a repeated key overwrites the earlier value,
            // while a key that never appears leaves its builder property unset.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                RULETYPE_DESCRIPTOR.index -> builder.ruleType = deserializeString()
                // SubscriptionInfo is a nested object, read by its own deserializer from the
                // current position of the same stream.
                SUBSCRIPTIONINFO_DESCRIPTOR.index -> builder.subscriptionInfo = deserializeSubscriptionInfoDocument(deserializer)
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // A null index means no fields remain, which ends the loop; unknown keys go to
                // skipValue instead.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs after every field is read and before build(), so it sees all parsed values.
    builder.correctErrors()
    return builder.build()
}
