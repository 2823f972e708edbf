/*
 * Maps the HTTP reply of the get-firewall-rule-group call to a GetFirewallRuleGroupResponse,
 * diverting non-success replies to throwGetFirewallRuleGroupError before any body parsing.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetFirewallRuleGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFirewallRuleGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetFirewallRuleGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFirewallRuleGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwGetFirewallRuleGroupError(context, call, payload)
        }

        val builder = GetFirewallRuleGroupResponse.Builder()
        // A missing payload skips body parsing, leaving the builder as created.
        if (payload != null) {
            deserializeGetFirewallRuleGroupOperationBody(builder, payload)
        }
        // Runs on every success path, with or without a body, ahead of build().
        builder.correctErrors()
        return builder.build()
    }
}
