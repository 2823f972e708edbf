/*
 * Builds the HTTP request for UpdateResolverConfig: a POST to the root path whose body is the JSON
 * made by serializeUpdateResolverConfigOperationBody from the input.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverConfigRequest
import aws.sdk.kotlin.services.route53resolver.serde.serializeUpdateResolverConfigOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateResolverConfigOperationSerializer : HttpSerialize<UpdateResolverConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateResolverConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // path.encoded takes an already-encoded path, so "/" is used exactly as written.
            path.encoded = "/"
        }
        val payload = serializeUpdateResolverConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The JSON 1.1 content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type header that was already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
