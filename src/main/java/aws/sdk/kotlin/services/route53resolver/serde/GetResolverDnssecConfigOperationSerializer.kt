/*
 * Builds the HTTP request for GetResolverDnssecConfig as a POST to "/", with the JSON from
 * serializeGetResolverDnssecConfigOperationBody as its body, in the same way as GetResolverConfig.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverDnssecConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResolverDnssecConfigOperationSerializer : HttpSerializer.NonStreaming<GetResolverDnssecConfigRequest> {
    override fun serialize(context: ExecutionContext, input: GetResolverDnssecConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // Only the body depends on the input; the method and path stay fixed.
        val payload = serializeGetResolverDnssecConfigOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON Content-Type is set only when the body isn't Empty, and setMissing leaves any
        // value already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
