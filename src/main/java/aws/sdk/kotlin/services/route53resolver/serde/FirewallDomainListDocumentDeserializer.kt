/*
 * Reads one FirewallDomainList JSON object from a Deserializer positioned by the caller, fills a
 * builder member by member and returns the built model. Twelve descriptors map JSON keys to
 * members, and OBJ_DESCRIPTOR registers them so the loop can turn each key into a descriptor index
 * and dispatch on it. Keys may come in any order; keys not registered are stepped over.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DomainListType
import aws.sdk.kotlin.services.route53resolver.model.FirewallDomainList
import aws.sdk.kotlin.services.route53resolver.model.FirewallDomainListStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Category"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
/**
 * The only Integer member, hence read with deserializeInt instead of deserializeString.
 */
private val DOMAINCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DomainCount"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
/**
 * ManagedListType and Status are Enum kind, yet the loop reads them as strings and converts them
 * with fromValue.
 */
private val MANAGEDLISTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ManagedListType"))
private val MANAGEDOWNERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManagedOwnerName"))
private val MODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModificationTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
/**
 * findNextFieldIndex resolves keys against the fields registered in this block, so a descriptor
 * missing here would never be matched.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CATEGORY_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(DOMAINCOUNT_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(MANAGEDLISTTYPE_DESCRIPTOR)
    field(MANAGEDOWNERNAME_DESCRIPTOR)
    field(MODIFICATIONTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
}

internal fun deserializeFirewallDomainListDocument(deserializer: Deserializer): FirewallDomainList {
    val builder = FirewallDomainList.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each pass yields a registered index, null when the object closes, or an index
            // matching none of them for an unknown key, which skipValue consumes so reading stays
            // in step with the input.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CATEGORY_DESCRIPTOR.index -> builder.category = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                DOMAINCOUNT_DESCRIPTOR.index -> builder.domainCount = deserializeInt()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MANAGEDLISTTYPE_DESCRIPTOR.index -> builder.managedListType = DomainListType.fromValue(deserializeString())
                MANAGEDOWNERNAME_DESCRIPTOR.index -> builder.managedOwnerName = deserializeString()
                MODIFICATIONTIME_DESCRIPTOR.index -> builder.modificationTime = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = FirewallDomainListStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // The sole exit from the loop; a key that repeats in the input simply overwrites
                // the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the whole object is read and before build(), so it sees every member that was
    // present.
    builder.correctErrors()
    return builder.build()
}
