/*
 * Builds the HTTP request for listing outpost resolvers from a ListOutpostResolversRequest.
 * serialize sets a POST to the root path and takes its body from
 * serializeListOutpostResolversOperationBody. It then sets a JSON 1.1 content type, but only when
 * the body is not empty. The body helper writes one JSON object with just the request fields that
 * are set. The URL path and headers never carry request data.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ListOutpostResolversRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListOutpostResolversOperationSerializer : HttpSerialize<ListOutpostResolversRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListOutpostResolversRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request goes to the root path, so nothing from the input is placed in the URL.
            path.encoded = "/"
        }

        val payload = serializeListOutpostResolversOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type header that is already present instead of replacing
        // it.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}

internal fun serializeListOutpostResolversOperationBody(context: ExecutionContext, input: ListOutpostResolversRequest): ByteArray {
    val serializer = JsonSerializer()
    
    run {
        // Descriptors are rebuilt on each call, and their serial names are the exact JSON keys
        // written.
        val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            field(OUTPOSTARN_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null members are left out rather than written as JSON null; for example, with only
            // maxResults = 10 the body is {"MaxResults":10}.
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            input.outpostArn?.let { field(OUTPOSTARN_DESCRIPTOR, it) }
        }
    }

    // This runs after serializeStruct has closed the object, so the bytes hold one complete JSON
    // document.
    return serializer.toByteArray()
}
