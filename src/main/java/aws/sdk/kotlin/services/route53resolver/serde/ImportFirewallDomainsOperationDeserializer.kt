/*
 * Turns the HTTP reply of the import-firewall-domains call into an ImportFirewallDomainsResponse,
 * routing failures to throwImportFirewallDomainsError and parsing only success bodies.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ImportFirewallDomainsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportFirewallDomainsOperationDeserializer : HttpDeserializer.NonStreaming<ImportFirewallDomainsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportFirewallDomainsResponse {
        if (!call.response.status.isSuccess()) {
            throwImportFirewallDomainsError(context, call, payload)
        }

        val builder = ImportFirewallDomainsResponse.Builder()
        // Without a payload the body step is skipped and the builder keeps its initial state.
        if (payload != null) {
            deserializeImportFirewallDomainsOperationBody(builder, payload)
        }
        // Runs for each success reply, body or not, just before build().
        builder.correctErrors()
        return builder.build()
    }
}
