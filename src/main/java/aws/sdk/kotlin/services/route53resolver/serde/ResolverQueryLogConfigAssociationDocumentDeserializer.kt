/*
 * Reads one JSON object into a ResolverQueryLogConfigAssociation through its builder.
 * OBJ_DESCRIPTOR registers the field descriptors so the deserializer can map each JSON key to a
 * descriptor index. The loop dispatches on that index to set the matching builder property, then
 * correctErrors and build run once the object ends.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociation
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociationError
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
/**
 * Error and Status are marked Enum, yet the loop reads them with deserializeString and converts
 * the text with the enum's fromValue.
 */
private val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Error"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val RESOLVERQUERYLOGCONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverQueryLogConfigId"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATIONTIME_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(RESOLVERQUERYLOGCONFIGID_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun deserializeResolverQueryLogConfigAssociationDocument(deserializer: Deserializer): ResolverQueryLogConfigAssociation {
    val builder = ResolverQueryLogConfigAssociation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object and the loop. Any other unlisted index goes to
            // skipValue, so the reader moves past that value. For example, {"Id":"a","Extra":1}
            // sets id to "a", skips Extra, then stops. A repeated key overwrites the earlier
            // value, and an absent key leaves its property unassigned.
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = ResolverQueryLogConfigAssociationError.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                RESOLVERQUERYLOGCONFIGID_DESCRIPTOR.index -> builder.resolverQueryLogConfigId = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ResolverQueryLogConfigAssociationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole struct has been consumed, so it sees every property the loop
    // set.
    builder.correctErrors()
    return builder.build()
}
