/*
 * Turns a GetFirewallRuleGroupPolicy HTTP reply into a response object. Non-success statuses are
 * routed to throwGetFirewallRuleGroupPolicyError, and any other status fills a builder from the
 * JSON body.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetFirewallRuleGroupPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetFirewallRuleGroupPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetFirewallRuleGroupPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFirewallRuleGroupPolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so the lines below run only for success statuses.
            throwGetFirewallRuleGroupPolicyError(context, call, payload)
        }
        val builder = GetFirewallRuleGroupPolicyResponse.Builder()
        // A null payload leaves the builder unfilled instead of failing, and a response is still
        // built.
        if (payload != null) {
            deserializeGetFirewallRuleGroupPolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
