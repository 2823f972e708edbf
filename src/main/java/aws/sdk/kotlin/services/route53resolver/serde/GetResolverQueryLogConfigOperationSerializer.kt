/*
 * Builds the HTTP request for GetResolverQueryLogConfig: a POST to the root path whose JSON body
 * comes from serializeGetResolverQueryLogConfigOperationBody, so no input travels in the URL.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for GetResolverQueryLogConfig that builds payloads
 */
public class GetResolverQueryLogConfigOperationSerializer : HttpSerializer.NonStreaming<GetResolverQueryLogConfigRequest> {
    override fun serialize(context: ExecutionContext, input: GetResolverQueryLogConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetResolverQueryLogConfigOperationBody(context, input))
        // Content-Type is added only for a non-empty body and only when no value is already
        // present on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
