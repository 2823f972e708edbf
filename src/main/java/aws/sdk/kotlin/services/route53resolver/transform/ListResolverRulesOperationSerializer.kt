/*
 * Builds the HTTP request for ListResolverRules. The request is a POST to the root path, with a
 * body produced by serializeListResolverRulesOperationBody. The JSON 1.1 content type is added
 * unless the builder already carries one.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ListResolverRulesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListResolverRulesOperationSerializer : HttpSerialize<ListResolverRulesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListResolverRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and already encoded, so nothing from the input ends up in the URL.
            path.encoded = "/"
        }
        val payload = serializeListResolverRulesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
