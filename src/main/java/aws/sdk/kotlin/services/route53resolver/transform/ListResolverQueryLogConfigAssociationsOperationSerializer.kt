/*
 * Builds the HTTP request for listing resolver query log config associations. The serializer class
 * sets a POST to the root path and gets the body from the top-level function. That function writes
 * the request's set fields as one JSON object and returns its bytes. The class then adds the
 * awsJson 1.1 content type unless a Content-Type header is already there.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ListResolverQueryLogConfigAssociationsRequest
import aws.sdk.kotlin.services.route53resolver.serde.serializeFilterDocument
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListResolverQueryLogConfigAssociationsOperationSerializer : HttpSerialize<ListResolverQueryLogConfigAssociationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListResolverQueryLogConfigAssociationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root, so every request parameter travels in the JSON body
            // rather than the URL.
            path.encoded = "/"
        }

        val payload = serializeListResolverQueryLogConfigAssociationsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already on the builder untouched and adds this one
        // only when none is set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}

internal fun serializeListResolverQueryLogConfigAssociationsOperationBody(context: ExecutionContext, input: ListResolverQueryLogConfigAssociationsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and each JsonSerialName is the exact key written
    // into the JSON object.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SORTBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SortBy"))
    val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SortOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORTBY_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filter list omits the Filters key, while an empty list writes an empty array;
        // each element is written through serializeFilterDocument.
        input.filters?.let { filters ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterDocument))
                }
            }
        }
        // Null fields are skipped, so the JSON holds only what the caller set: maxResults = 10
        // with everything else null gives {"MaxResults":10}.
        if (input.maxResults != null) {
            field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        }
        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }
        if (input.sortBy != null) {
            field(SORTBY_DESCRIPTOR, input.sortBy)
        }
        if (input.sortOrder != null) {
            // The enum is written as its value string rather than as the Kotlin object.
            field(SORTORDER_DESCRIPTOR, input.sortOrder.value)
        }
    }
    // serializeStruct has closed the object by this point, so the bytes form one complete JSON
    // document.
    return serializer.toByteArray()
}
