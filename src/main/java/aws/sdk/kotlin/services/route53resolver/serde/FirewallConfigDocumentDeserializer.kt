/*
 * Reads a JSON object into a FirewallConfig by matching each member to a field descriptor index
 * and assigning its value to a builder, then calling correctErrors and build. The order of members
 * in the input does not matter because each key is handled on its own. If a key appears twice, the
 * later value replaces the earlier one, since each branch simply reassigns the builder property.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallConfig
import aws.sdk.kotlin.services.route53resolver.model.FirewallFailOpenStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FIREWALLFAILOPEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FirewallFailOpen"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))

private val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerId"))

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLFAILOPEN_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(OWNERID_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
}

internal fun deserializeFirewallConfigDocument(deserializer: Deserializer): FirewallConfig {
    val builder = FirewallConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // FirewallFailOpen is declared with the Enum kind but is read as a string and
                // converted through FirewallFailOpenStatus.fromValue.
                FIREWALLFAILOPEN_DESCRIPTOR.index -> builder.apply { firewallFailOpen = FirewallFailOpenStatus.fromValue(deserializeString()) }
                ID_DESCRIPTOR.index -> builder.apply { id = deserializeString() }
                OWNERID_DESCRIPTOR.index -> builder.apply { ownerId = deserializeString() }
                RESOURCEID_DESCRIPTOR.index -> builder.apply { resourceId = deserializeString() }
                // A null index marks the end of the object and leaves the labeled loop; any other
                // unrecognized member is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
