/*
 * Reads one ResolverQueryLogConfigAssociation JSON object from a smithy Deserializer and returns
 * the built model. Descriptors named after the JSON members are registered in an object
 * descriptor, and each incoming field index is matched to one of them. The decoded value is stored
 * on the builder, which then goes through correctErrors() and build().
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociation
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociationError
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigAssociationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResolverQueryLogConfigAssociationDocument(deserializer: Deserializer): ResolverQueryLogConfigAssociation {
    val builder = ResolverQueryLogConfigAssociation.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Error"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val RESOLVERQUERYLOGCONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverQueryLogConfigId"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // Registering the descriptors here gives them the indices that the when branches compare
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CREATIONTIME_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(RESOLVERQUERYLOGCONFIGID_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Fields are read in document order, so a repeated key leaves the last value on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                // Error and Status are enums sent as strings and converted with their fromValue
                // functions; ErrorMessage stays plain text.
                ERROR_DESCRIPTOR.index -> builder.error = ResolverQueryLogConfigAssociationError.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                RESOLVERQUERYLOGCONFIGID_DESCRIPTOR.index -> builder.resolverQueryLogConfigId = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ResolverQueryLogConfigAssociationStatus.fromValue(deserializeString())
                // Null from findNextFieldIndex() means the object is exhausted; unknown members
                // are skipped so extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors() runs on the builder before build(), so any changes it makes are part of the
    // returned association.
    return builder.apply { correctErrors() }
        .build()
}
