/*
 * Turns an AssociateResolverEndpointIpAddressRequest into a POST request to path "/" with a JSON
 * body. The body function writes each non-null request field under the JSON name held by its
 * descriptor. The serializer class wraps the resulting bytes as the request body and labels them
 * as awsJson 1.1 content.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.AssociateResolverEndpointIpAddressRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IpAddress"))
private val RESOLVERENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverEndpointId"))
/**
 * The object descriptor groups both field descriptors, and the names they carry become the keys of
 * the JSON object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IPADDRESS_DESCRIPTOR)
    field(RESOLVERENDPOINTID_DESCRIPTOR)
}

internal fun serializeAssociateResolverEndpointIpAddressOperationBody(context: ExecutionContext, input: AssociateResolverEndpointIpAddressRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null field is skipped rather than written as JSON null, so an unset ipAddress leaves
        // out the IpAddress key. A set one is written as a nested object by
        // serializeIpAddressUpdateDocument.
        input.ipAddress?.also { field(IPADDRESS_DESCRIPTOR, it, ::serializeIpAddressUpdateDocument) }
        input.resolverEndpointId?.also { field(RESOLVERENDPOINTID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}

internal class AssociateResolverEndpointIpAddressOperationSerializer : HttpSerializer.NonStreaming<AssociateResolverEndpointIpAddressRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateResolverEndpointIpAddressRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }

        val payload = serializeAssociateResolverEndpointIpAddressOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body is not HttpBody.Empty.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
