/*
 * Builds the HTTP request for the list-associations call as a POST to the root path whose body is
 * the JSON from serializeListFirewallRuleGroupAssociationsOperationBody, labelled with the JSON
 * 1.1 content type.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleGroupAssociationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListFirewallRuleGroupAssociationsOperationSerializer : HttpSerializer.NonStreaming<ListFirewallRuleGroupAssociationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFirewallRuleGroupAssociationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeListFirewallRuleGroupAssociationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The content type is set only when there is a body, and setMissing keeps any Content-Type
        // that was already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
