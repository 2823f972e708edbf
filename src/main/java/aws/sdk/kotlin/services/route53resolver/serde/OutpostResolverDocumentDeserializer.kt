/*
 * Turns one JSON object from a caller-positioned Deserializer into an OutpostResolver.
 * OBJ_DESCRIPTOR registers the eleven field descriptors, and the read loop maps each index from
 * findNextFieldIndex to one builder setter. Integer and enum kinds are converted on the way. After
 * the object ends, correctErrors runs and then build produces the value, so the result reflects
 * whatever the builder holds at that point.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.OutpostResolver
import aws.sdk.kotlin.services.route53resolver.model.OutpostResolverStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationTime"))
private val MODIFICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModificationTime"))
private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
/**
 * Read with deserializeInt, so a non-integer JSON value for InstanceCount fails in the
 * deserializer rather than being stored.
 */
private val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
private val PREFERREDINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredInstanceType"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
/**
 * Declared with the Enum kind, but the value is read as a plain string and converted with
 * OutpostResolverStatus.fromValue.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
private val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostArn"))
/**
 * The order of registration here fixes the descriptor indices that the when branches compare
 * against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(MODIFICATIONTIME_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INSTANCECOUNT_DESCRIPTOR)
    field(PREFERREDINSTANCETYPE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
    field(OUTPOSTARN_DESCRIPTOR)
}

/**
 * Reads one OutpostResolver object. CreationTime and ModificationTime are kept as strings. Unknown
 * members are skipped, and absent members stay unset.
 */
internal fun deserializeOutpostResolverDocument(deserializer: Deserializer): OutpostResolver {
    val builder = OutpostResolver.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString()
                MODIFICATIONTIME_DESCRIPTOR.index -> builder.modificationTime = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSTANCECOUNT_DESCRIPTOR.index -> builder.instanceCount = deserializeInt()
                PREFERREDINSTANCETYPE_DESCRIPTOR.index -> builder.preferredInstanceType = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The wire string is read first, and fromValue then maps it to the model's status
                // type before it is stored.
                STATUS_DESCRIPTOR.index -> builder.status = OutpostResolverStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                OUTPOSTARN_DESCRIPTOR.index -> builder.outpostArn = deserializeString()
                // A null index means the object has closed; breaking here hands control back to
                // deserializeStruct to finish the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Must run after the loop and before build, so it sees every member that was read.
    builder.correctErrors()
    return builder.build()
}
