/*
 * Builds the HTTP request for BatchDeleteFirewallRule: a POST to the root path whose body is the
 * JSON bytes from the body serializer.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDeleteFirewallRuleOperationSerializer : HttpSerializer.NonStreaming<BatchDeleteFirewallRuleRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDeleteFirewallRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeBatchDeleteFirewallRuleOperationBody(context, input))
        // Content-Type is set only when the body is not empty, and setMissing leaves any value
        // already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
