/*
 * Builds the DeleteResolverEndpoint HTTP request: a POST to the root path whose JSON body comes
 * from serializeDeleteResolverEndpointOperationBody, with a content type added only when a body is
 * present.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DeleteResolverEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteResolverEndpointOperationSerializer : HttpSerializer.NonStreaming<DeleteResolverEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResolverEndpointRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }

        val payload = serializeDeleteResolverEndpointOperationBody(context, input)
        body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type already set in place, and the header is skipped only
        // when fromBytes yields an Empty body.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
