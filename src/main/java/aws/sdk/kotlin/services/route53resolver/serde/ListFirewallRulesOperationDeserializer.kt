/*
 * Reads a ListFirewallRules HTTP response: a non-success status is handed to
 * throwListFirewallRulesError, otherwise the JSON body, when present, fills a response builder
 * that is then built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFirewallRulesOperationDeserializer : HttpDeserializer.NonStreaming<ListFirewallRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFirewallRulesResponse {
        if (!call.response.status.isSuccess()) {
            throwListFirewallRulesError(context, call, payload)
        }

        val builder = ListFirewallRulesResponse.Builder()
        // With no payload the builder keeps its default field values, but correctErrors and build
        // still run.
        if (payload != null) {
            deserializeListFirewallRulesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
