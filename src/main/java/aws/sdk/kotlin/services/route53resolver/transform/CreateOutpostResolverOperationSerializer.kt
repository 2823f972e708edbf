/*
 * Builds the JSON request body for the CreateOutpostResolver call from a
 * CreateOutpostResolverRequest. It describes each field's JSON key and kind, groups them into one
 * object descriptor, then writes only the request properties that are non-null and returns the
 * encoded bytes. Tag elements are written one by one through serializeTagDocument.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateOutpostResolverRequest
import aws.sdk.kotlin.services.route53resolver.serde.serializeTagDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateOutpostResolverOperationBody(context: ExecutionContext, input: CreateOutpostResolverRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // The descriptors are local, so they are rebuilt on every call. Each JSON name is the key
    // written on the wire, so renaming one changes the request the service receives.
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
        val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
        val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostArn"))
        val PREFERREDINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredInstanceType"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
        
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATORREQUESTID_DESCRIPTOR)
    field(INSTANCECOUNT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OUTPOSTARN_DESCRIPTOR)
    field(PREFERREDINSTANCETYPE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    }

    // Each property is checked on its own, so an unset value just leaves its key out of the object
    // instead of writing a JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.creatorRequestId?.let { field(CREATORREQUESTID_DESCRIPTOR, it) }
            input.instanceCount?.let { field(INSTANCECOUNT_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            input.outpostArn?.let { field(OUTPOSTARN_DESCRIPTOR, it) }
            input.preferredInstanceType?.let { field(PREFERREDINSTANCETYPE_DESCRIPTOR, it) }
            // Only a null list is skipped: an empty tags list still enters listField and, with
            // zero loop passes, writes an empty array under "Tags".
            input.tags?.let {
                listField(TAGS_DESCRIPTOR) {
                    for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
                }
            }
    }
    // The bytes come from the serializer after the whole struct block has finished.
    return serializer.toByteArray()
}
