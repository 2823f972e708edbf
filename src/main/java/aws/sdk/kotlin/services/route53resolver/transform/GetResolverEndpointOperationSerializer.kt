/*
 * Builds the HTTP request for the get-resolver-endpoint call: a POST to path "/" whose body is a
 * JSON object holding the request's ResolverEndpointId. serialize sets the method and path, takes
 * the body bytes from serializeGetResolverEndpointOperationBody, and then adds a default JSON
 * content type.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.GetResolverEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class GetResolverEndpointOperationSerializer : HttpSerialize<GetResolverEndpointRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetResolverEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeGetResolverEndpointOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the content type only when no Content-Type header is already
            // present, so a value set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetResolverEndpointOperationBody(context: ExecutionContext, input: GetResolverEndpointRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOLVERENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverEndpointId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLVERENDPOINTID_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null id leaves the key out entirely, so the body is then an empty JSON object rather
        // than one holding a null value.
        input.resolverEndpointId?.let { field(RESOLVERENDPOINTID_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
