/*
 * Maps the HTTP reply of the list-firewall-rule-group-associations call to a
 * ListFirewallRuleGroupAssociationsResponse, with error statuses sent to their own handler before
 * any parsing.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleGroupAssociationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFirewallRuleGroupAssociationsOperationDeserializer : HttpDeserializer.NonStreaming<ListFirewallRuleGroupAssociationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFirewallRuleGroupAssociationsResponse {
        // A non-success status hands the call and raw payload to
        // throwListFirewallRuleGroupAssociationsError.
        if (!call.response.status.isSuccess()) {
            throwListFirewallRuleGroupAssociationsError(context, call, payload)
        }

        val builder = ListFirewallRuleGroupAssociationsResponse.Builder()
        // A null payload leaves the builder untouched before it is corrected and built.
        if (payload != null) {
            deserializeListFirewallRuleGroupAssociationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
