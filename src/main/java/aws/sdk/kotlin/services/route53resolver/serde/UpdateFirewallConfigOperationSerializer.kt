/*
 * Builds the request for an update-firewall-config call as a POST to the root path, with a JSON
 * body produced by serializeUpdateFirewallConfigOperationBody.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateFirewallConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateFirewallConfigOperationSerializer : HttpSerializer.NonStreaming<UpdateFirewallConfigRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFirewallConfigRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeUpdateFirewallConfigOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // The JSON Content-Type is set only when the body is non-empty, and an existing
        // Content-Type header is not replaced.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
