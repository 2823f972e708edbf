/*
 * Turns the HTTP reply of the list-firewall-rule-types call into a ListFirewallRuleTypesResponse,
 * diverting non-success statuses to throwListFirewallRuleTypesError first.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFirewallRuleTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListFirewallRuleTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFirewallRuleTypesResponse {
        if (!call.response.status.isSuccess()) {
            throwListFirewallRuleTypesError(context, call, payload)
        }

        val builder = ListFirewallRuleTypesResponse.Builder()
        // The body is parsed only when a payload is present; otherwise the builder stays as
        // created.
        if (payload != null) {
            deserializeListFirewallRuleTypesOperationBody(builder, payload)
        }
        // Applied on every success path right before build().
        builder.correctErrors()
        return builder.build()
    }
}
