/*
 * Builds the DeleteResolverQueryLogConfig HTTP request as a POST to "/" whose body is produced by
 * serializeDeleteResolverQueryLogConfigOperationBody.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DeleteResolverQueryLogConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteResolverQueryLogConfigOperationSerializer : HttpSerializer.NonStreaming<DeleteResolverQueryLogConfigRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResolverQueryLogConfigRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is always the root, so nothing about the operation is carried in the URL
            // built here.
            path.encoded = "/"
        }

        val payload = serializeDeleteResolverQueryLogConfigOperationBody(context, input)
        body = HttpBody.fromBytes(payload)

        // The JSON 1.1 content type is set only when no Content-Type is already present, and only
        // when fromBytes produced a non-Empty body.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
