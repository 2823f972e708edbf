/*
 * Builds the HTTP request for the firewall domain import call: a POST to the root path whose body
 * is the JSON produced by serializeImportFirewallDomainsOperationBody from the request object.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ImportFirewallDomainsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ImportFirewallDomainsOperationSerializer : HttpSerializer.NonStreaming<ImportFirewallDomainsRequest> {

    override fun serialize(context: ExecutionContext, input: ImportFirewallDomainsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        
        builder.url.path.encoded = "/"
        val payload = serializeImportFirewallDomainsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON 1.1 content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
