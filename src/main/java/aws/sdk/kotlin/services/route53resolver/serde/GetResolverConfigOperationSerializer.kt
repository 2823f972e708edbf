/*
 * Builds the HTTP request for GetResolverConfig as a POST to the root path, with the JSON from
 * serializeGetResolverConfigOperationBody as its body.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResolverConfigOperationSerializer : HttpSerializer.NonStreaming<GetResolverConfigRequest> {
    override fun serialize(context: ExecutionContext, input: GetResolverConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // Only the body depends on the input; the method and path stay fixed.
        val payload = serializeGetResolverConfigOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only when the body isn't Empty, and setMissing keeps any
        // Content-Type already set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
