/*
 * Builds the HTTP request for the resolver-config listing call: a POST to "/" whose JSON body
 * holds only the paging inputs. serialize gets the body bytes from
 * serializeListResolverConfigsOperationBody, wraps them as the request body and adds a JSON 1.1
 * Content-Type. The body writer emits MaxResults and NextToken only when they are non-null.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListResolverConfigsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

@OptIn(kotlin.ExperimentalStdlibApi::class, kotlin.io.encoding.ExperimentalEncodingApi::class, aws.smithy.kotlin.runtime.InternalApi::class)
public class ListResolverConfigsOperationSerializer : HttpSerializer.NonStreaming<ListResolverConfigsRequest> {
    override fun serialize(context: ExecutionContext, input: ListResolverConfigsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed; no input value goes into the URL or query, so everything the call
            // needs travels in the body.
            path.encoded = "/"
        }
        val payload = serializeListResolverConfigsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is set only for a non-empty body. setMissing leaves any Content-Type
        // already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

@OptIn(kotlin.ExperimentalStdlibApi::class, kotlin.io.encoding.ExperimentalEncodingApi::class, aws.smithy.kotlin.runtime.InternalApi::class)
internal fun serializeListResolverConfigsOperationBody(context: ExecutionContext, input: ListResolverConfigsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null inputs are omitted rather than written as JSON null. For example, maxResults = 10
        // with nextToken = null yields a body holding only "MaxResults": 10.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
