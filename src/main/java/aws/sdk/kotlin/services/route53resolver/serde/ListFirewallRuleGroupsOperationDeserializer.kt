/*
 * Turns the HTTP reply for the list-rule-groups call into a response object, and hands off to the
 * error function when the status is not a success.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListFirewallRuleGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListFirewallRuleGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFirewallRuleGroupsResponse {
        if (!call.response.status.isSuccess()) throwListFirewallRuleGroupsError(context, call, payload)
        val builder = ListFirewallRuleGroupsResponse.Builder()
        // A null payload still yields a response: the body is not read, and the empty builder goes
        // on to correctErrors and build.
        if (payload != null)
            deserializeListFirewallRuleGroupsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
