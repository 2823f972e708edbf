/*
 * Turns the HTTP response of a BatchDeleteFirewallRule call into a response object. A failed
 * status goes to the error mapper, which always throws. A successful response has its JSON body,
 * if any, read into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDeleteFirewallRuleOperationDeserializer : HttpDeserializer.NonStreaming<BatchDeleteFirewallRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDeleteFirewallRuleResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwBatchDeleteFirewallRuleError(context, call, payload)

        val builder = BatchDeleteFirewallRuleResponse.Builder()

        // A null payload leaves every builder field unset, so the built response has no lists.
        if (payload != null) deserializeBatchDeleteFirewallRuleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
