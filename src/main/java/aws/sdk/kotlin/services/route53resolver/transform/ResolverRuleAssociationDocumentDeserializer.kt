/*
 * Reads one resolver rule association object from a JSON deserializer into a
 * ResolverRuleAssociation. It follows the same steps as the other document deserializers: it
 * declares descriptors keyed by JSON member names, registers them, loops over the members matching
 * each by index into a builder, and skips any member it does not know.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleAssociation
import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleAssociationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResolverRuleAssociationDocument(deserializer: Deserializer): ResolverRuleAssociation {
    val builder = ResolverRuleAssociation.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOLVERRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverRuleId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // The wire name is "VPCId" with that exact capitalization, while the builder property is
    // vpcId.
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VPCId"))
    // The order of registration here sets each descriptor's index, and the when branches below
    // rely on those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOLVERRULEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOLVERRULEID_DESCRIPTOR.index -> builder.resolverRuleId = deserializeString()
                // Status is declared as an enum, yet it is read as a string and then mapped
                // through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ResolverRuleAssociationStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // A null index means the object has no more members, so the labeled break ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members that never appeared stay unset on the builder, and correctErrors is applied before
    // build.
    return builder.correctErrors().build()
}
