/*
 * Builds the HTTP request for the batch create firewall rule call. It is a POST to the root path,
 * and its body is the JSON bytes returned by serializeBatchCreateFirewallRuleOperationBody.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchCreateFirewallRuleOperationSerializer : HttpSerializer.NonStreaming<BatchCreateFirewallRuleRequest> {
    override fun serialize(context: ExecutionContext, input: BatchCreateFirewallRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeBatchCreateFirewallRuleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type the builder already has untouched, and the JSON
        // header is added only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
