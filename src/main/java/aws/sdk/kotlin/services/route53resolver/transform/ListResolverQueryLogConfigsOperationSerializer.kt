/*
 * Builds the HTTP request for ListResolverQueryLogConfigs as a POST to the root path, with the
 * input serialized into the body and an AWS JSON 1.1 content type added unless a caller already
 * set one.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ListResolverQueryLogConfigsRequest
import aws.sdk.kotlin.services.route53resolver.serde.serializeListResolverQueryLogConfigsOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListResolverQueryLogConfigsOperationSerializer : HttpSerialize<ListResolverQueryLogConfigsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListResolverQueryLogConfigsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at the root, so no request field goes into the URL and all input
            // travels in the body.
            path.encoded = "/"
        }
        val payload = serializeListResolverQueryLogConfigsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
