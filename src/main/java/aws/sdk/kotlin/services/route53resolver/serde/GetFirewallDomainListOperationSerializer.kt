/*
 * Builds the HTTP request for GetFirewallDomainList as a POST to the root path. Its JSON body
 * comes from serializeGetFirewallDomainListOperationBody, following the same awsJson1_1 pattern as
 * the other operation serializers.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetFirewallDomainListRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFirewallDomainListOperationSerializer : HttpSerializer.NonStreaming<GetFirewallDomainListRequest> {
    override fun serialize(context: ExecutionContext, input: GetFirewallDomainListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        val payload = serializeGetFirewallDomainListOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // placed on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
