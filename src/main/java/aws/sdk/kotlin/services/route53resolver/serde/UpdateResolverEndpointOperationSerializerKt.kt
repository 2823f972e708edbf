/*
 * Builds the JSON body for UpdateResolverEndpoint as one object whose keys follow the order of the
 * let blocks. Scalars are written directly and enums as their value strings. UpdateIpAddresses
 * elements are each delegated to serializeUpdateIpAddressDocument through asSdkSerializable, while
 * Protocols elements are written as bare strings. The bytes are returned for the caller to send,
 * and context is not read.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverEndpointRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOLVERENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverEndpointId"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val RESOLVERENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResolverEndpointType"))
/**
 * Both list descriptors use the List kind, and listField frames the array around the elements
 * written in each loop.
 */
private val UPDATEIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UpdateIpAddresses"))
private val PROTOCOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Protocols"))
private val RNIENHANCEDMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RniEnhancedMetricsEnabled"))
private val TARGETNAMESERVERMETRICSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TargetNameServerMetricsEnabled"))
private val DNS64ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Dns64Enabled"))
private val IPV6INTERNETACCESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Ipv6InternetAccessEnabled"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERENDPOINTID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(RESOLVERENDPOINTTYPE_DESCRIPTOR)
    field(UPDATEIPADDRESSES_DESCRIPTOR)
    field(PROTOCOLS_DESCRIPTOR)
    field(RNIENHANCEDMETRICSENABLED_DESCRIPTOR)
    field(TARGETNAMESERVERMETRICSENABLED_DESCRIPTOR)
    field(DNS64ENABLED_DESCRIPTOR)
    field(IPV6INTERNETACCESSENABLED_DESCRIPTOR)
}

/**
 * Null members are left out of the JSON; an empty list is written as an empty array.
 */
internal fun serializeUpdateResolverEndpointOperationBody(context: ExecutionContext, input: UpdateResolverEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    // All members are optional here, so a request with only ResolverEndpointId set produces an
    // object with that single key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.resolverEndpointId?.let { field(RESOLVERENDPOINTID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.resolverEndpointType?.let { field(RESOLVERENDPOINTTYPE_DESCRIPTOR, it.value) }
        // Null and empty differ: a null list omits the key, while an empty list still writes the
        // key with an empty array.
        input.updateIpAddresses?.let {
            listField(UPDATEIPADDRESSES_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs the element with serializeUpdateIpAddressDocument,
                    // so each element is written as its own nested value inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeUpdateIpAddressDocument))
                }
            }
        }
        input.protocols?.let {
            listField(PROTOCOLS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each enum element is written by its value string; for example a two-element
                    // list gives an array of two strings in list order.
                    serializeString(el0.value)
                }
            }
        }
        // Only null is skipped, so a Boolean false is still written, which lets a caller turn a
        // setting off explicitly.
        input.rniEnhancedMetricsEnabled?.let { field(RNIENHANCEDMETRICSENABLED_DESCRIPTOR, it) }
        input.targetNameServerMetricsEnabled?.let { field(TARGETNAMESERVERMETRICSENABLED_DESCRIPTOR, it) }
        input.dns64Enabled?.let { field(DNS64ENABLED_DESCRIPTOR, it) }
        input.ipv6InternetAccessEnabled?.let { field(IPV6INTERNETACCESSENABLED_DESCRIPTOR, it) }
    }
    // Runs after serializeStruct has closed the object, so the returned bytes are complete JSON.
    return serializer.toByteArray()
}
