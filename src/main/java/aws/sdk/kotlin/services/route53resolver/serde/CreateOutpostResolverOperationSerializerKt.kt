/*
 * Encodes a CreateOutpostResolverRequest as a JSON object. Six field descriptors each pair a JSON
 * key with a serial kind, and OBJ_DESCRIPTOR groups them.
 * serializeCreateOutpostResolverOperationBody writes only the request properties that are
 * non-null, so a request with all six null becomes an empty object. The JvmName annotation fixes
 * the name of the class that holds these top-level declarations on the JVM.
 */
@file:JvmName("CreateOutpostResolverOperationSerializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.CreateOutpostResolverRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))

private val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))

private val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostArn"))

private val PREFERREDINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredInstanceType"))

/**
 * Tags is written as a JSON array, and each element is a struct encoded by serializeTagDocument.
 */
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATORREQUESTID_DESCRIPTOR)
    field(INSTANCECOUNT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(OUTPOSTARN_DESCRIPTOR)
    field(PREFERREDINSTANCETYPE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateOutpostResolverOperationBody(context: ExecutionContext, input: CreateOutpostResolverRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object entirely rather than written as JSON null.
        input.creatorRequestId?.let { field(CREATORREQUESTID_DESCRIPTOR, it) }
        // instanceCount is written as a JSON number because its descriptor has the Integer kind.
        input.instanceCount?.let { field(INSTANCECOUNT_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.outpostArn?.let { field(OUTPOSTARN_DESCRIPTOR, it) }
        input.preferredInstanceType?.let { field(PREFERREDINSTANCETYPE_DESCRIPTOR, it) }
        // An empty, non-null tag list still writes "Tags" as an empty array. Only a null list
        // omits the key.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // The bytes hold the completed object once serializeStruct has closed it.
    return serializer.toByteArray()
}
