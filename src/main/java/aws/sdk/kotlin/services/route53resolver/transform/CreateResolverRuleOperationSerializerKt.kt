/*
 * Turns a CreateResolverRuleRequest into the bytes of its JSON request body. Local field
 * descriptors name each key, an object descriptor groups them, and serializeStruct writes only the
 * members that are set. Tags and target IPs are written as arrays of nested objects, each produced
 * by its own document serializer.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverRuleRequest
import aws.sdk.kotlin.services.route53resolver.serde.serializeTagDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateResolverRuleOperationBody(context: ExecutionContext, input: CreateResolverRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON names here are the exact keys the service gets. The descriptors are rebuilt on
    // every call.
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val DELEGATIONRECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DelegationRecord"))
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DomainName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESOLVERENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverEndpointId"))
    val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RuleType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TARGETIPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetIps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATORREQUESTID_DESCRIPTOR)
        field(DELEGATIONRECORD_DESCRIPTOR)
        field(DOMAINNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOLVERENDPOINTID_DESCRIPTOR)
        field(RULETYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETIPS_DESCRIPTOR)
    }

    // Output order follows these calls. A request with only domainName and ruleType set writes
    // {"DomainName":…,"RuleType":…}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.creatorRequestId?.let { field(CREATORREQUESTID_DESCRIPTOR, it) }
        input.delegationRecord?.let { field(DELEGATIONRECORD_DESCRIPTOR, it) }
        input.domainName?.let { field(DOMAINNAME_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.resolverEndpointId?.let { field(RESOLVERENDPOINTID_DESCRIPTOR, it) }
        // RuleType is an enum and is written as its value string.
        input.ruleType?.let { field(RULETYPE_DESCRIPTOR, it.value) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag is written as a nested object by serializeTagDocument from the
                    // serde package.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.targetIps?.let {
            listField(TARGETIPS_DESCRIPTOR) {
                for (el0 in it) {
                    // serializeTargetAddressDocument is defined in this package, so it needs no
                    // import. Each target becomes an object that holds only the address fields
                    // that are set.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetAddressDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
