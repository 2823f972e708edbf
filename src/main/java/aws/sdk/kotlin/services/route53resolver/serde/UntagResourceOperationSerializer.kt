/*
 * Builds the HTTP request for an untag-resource call as a POST to the root path. Its JSON body is
 * written by serializeUntagResourceOperationBody from the request's resourceArn and tagKeys. The
 * file-level descriptors name the JSON keys and kinds, and OBJ_DESCRIPTOR groups them for the body
 * writer.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeUntagResourceOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // set in place.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
private val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagKeys"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOURCEARN_DESCRIPTOR)
    field(TAGKEYS_DESCRIPTOR)
}

private fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null members are left out of the JSON rather than written as null; for example a request
        // with only tagKeys ["a","b"] yields {"TagKeys":["a","b"]}, while an empty non-null list
        // still writes "TagKeys":[].
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        input.tagKeys?.let { list ->
            listField(TAGKEYS_DESCRIPTOR) {
                for (el0 in list) {
                    serializeString(el0)
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
