/*
 * Builds the HTTP request for ListResolverQueryLogConfigs as a POST to the root path, with a JSON
 * object body that holds only the request fields that are set. serialize sets the method and path
 * and calls serializeListResolverQueryLogConfigsOperationBody to write the body through the field
 * descriptors. It then adds a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListResolverQueryLogConfigsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListResolverQueryLogConfigsOperationSerializer : HttpSerializer.NonStreaming<ListResolverQueryLogConfigsRequest> {
    override fun serialize(context: ExecutionContext, input: ListResolverQueryLogConfigsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeListResolverQueryLogConfigsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present, and the header is added only when the
        // body is not Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
private val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SortBy"))
/**
 * SortOrder is described as an enum and written by its string value, while SortBy is a plain
 * string.
 */
private val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SortOrder"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FILTERS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SORTBY_DESCRIPTOR)
    field(SORTORDER_DESCRIPTOR)
}

internal fun serializeListResolverQueryLogConfigsOperationBody(context: ExecutionContext, input: ListResolverQueryLogConfigsRequest): ByteArray {
    val serializer = JsonSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the JSON rather than written as null; with only maxResults =
        // 10 set, the body is {"MaxResults":10}. An empty filters list still writes "Filters":[].
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter is written as a nested object by serializeFilterDocument,
                    // wrapped so the list serializer can call it.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                }
            }
        }
        input.maxResults?.let {
            field(MAXRESULTS_DESCRIPTOR, it)
        }
        input.nextToken?.let {
            field(NEXTTOKEN_DESCRIPTOR, it)
        }
        input.sortBy?.let {
            field(SORTBY_DESCRIPTOR, it)
        }
        input.sortOrder?.let {
            // it.value writes the enum's wire string rather than the Kotlin constant name.
            field(SORTORDER_DESCRIPTOR, it.value)
        }
    }
    return serializer.toByteArray()
}
