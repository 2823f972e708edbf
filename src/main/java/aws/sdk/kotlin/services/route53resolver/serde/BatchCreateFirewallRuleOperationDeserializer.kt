package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.BatchCreateFirewallRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchCreateFirewallRuleOperationDeserializer : HttpDeserializer.NonStreaming<BatchCreateFirewallRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchCreateFirewallRuleResponse {
        // A non-success status never returns here, because the error function always throws.
        if (!call.response.status.isSuccess()) throwBatchCreateFirewallRuleError(context, call, payload)

        val builder = BatchCreateFirewallRuleResponse.Builder()

        // A null payload leaves the builder empty. It is still corrected and built.
        payload?.let { deserializeBatchCreateFirewallRuleOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
