/*
 * Reads one JSON object into a ResolverRule by filling its builder field by field. Each descriptor
 * pairs a JSON key with a serial kind, and OBJ_DESCRIPTOR registers them all so the struct
 * deserializer can report each key it meets as a descriptor index. The when in
 * deserializeResolverRuleDocument dispatches on that index. Nested TargetIps entries go to
 * deserializeTargetAddressDocument on the same deserializer. Once the object ends, the builder
 * gets correctErrors and then build.
 */
@file:JvmName("ResolverRuleDocumentDeserializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ResolverRule
import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleStatus
import aws.sdk.kotlin.services.route53resolver.model.RuleTypeOption
import aws.sdk.kotlin.services.route53resolver.model.ShareStatus
import aws.sdk.kotlin.services.route53resolver.model.TargetAddress
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
private val DELEGATIONRECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DelegationRecord"))
private val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val MODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModificationTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwnerId"))
private val RESOLVERENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverEndpointId"))
/**
 * RuleType, ShareStatus and Status are declared as Enum kinds, but the loop reads them as plain
 * strings and converts them with each enum's fromValue.
 */
private val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RuleType"))
private val SHARESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ShareStatus"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
/**
 * TargetIps is a List kind, so its value is read element by element inside deserializeList rather
 * than with deserializeString.
 */
private val TARGETIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetIps"))
/**
 * Only keys registered here can be matched to an index; any other key in the input reaches the
 * else branch and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(DELEGATIONRECORD_DESCRIPTOR)
    field(DOMAINNAME_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(MODIFICATIONTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OWNERID_DESCRIPTOR)
    field(RESOLVERENDPOINTID_DESCRIPTOR)
    field(RULETYPE_DESCRIPTOR)
    field(SHARESTATUS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(TARGETIPS_DESCRIPTOR)
}

internal fun deserializeResolverRuleDocument(deserializer: Deserializer): ResolverRule {
    val builder = ResolverRule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning no keys remain. Unknown
        // keys are skipped, so extra fields in a response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch assigns rather than merges, so if a key appears twice the later
                // value wins.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                DELEGATIONRECORD_DESCRIPTOR.index -> builder.delegationRecord = deserializeString()
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MODIFICATIONTIME_DESCRIPTOR.index -> builder.modificationTime = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                RESOLVERENDPOINTID_DESCRIPTOR.index -> builder.resolverEndpointId = deserializeString()
                RULETYPE_DESCRIPTOR.index -> builder.ruleType = RuleTypeOption.fromValue(deserializeString())
                SHARESTATUS_DESCRIPTOR.index -> builder.shareStatus = ShareStatus.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = ResolverRuleStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // A fresh list is built each time the key is seen, so a repeated TargetIps key
                // replaces the earlier list instead of appending to it.
                TARGETIPS_DESCRIPTOR.index -> builder.targetIps =
                    deserializer.deserializeList(TARGETIPS_DESCRIPTOR) {
                        val col0 = mutableListOf<TargetAddress>()
                        while (hasNextElement()) {
                            // A null element aborts the whole document. For example, [{...}, null]
                            // adds the first address and then throws DeserializationException on
                            // the second.
                            val el0 = if (nextHasValue()) { deserializeTargetAddressDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'TargetIps'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state before
    // build.
    builder.correctErrors()
    return builder.build()
}
