/*
 * Builds the HTTP request for ListFirewallRuleTypes: a POST to the root path whose body is the
 * JSON produced by serializeListFirewallRuleTypesOperationBody.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFirewallRuleTypesOperationSerializer : HttpSerializer.NonStreaming<ListFirewallRuleTypesRequest> {
    override fun serialize(context: ExecutionContext, input: ListFirewallRuleTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // handle HTTP method
        builder.method = HttpMethod.POST

        // handle path portion of URI template
        builder.url.path.encoded = "/"

        val payload: ByteArray = serializeListFirewallRuleTypesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type that is already present; the JSON 1.1 media type is
        // added only when a body is attached.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
