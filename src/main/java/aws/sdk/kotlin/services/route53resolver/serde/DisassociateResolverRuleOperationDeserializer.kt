/*
 * Turns a completed HTTP call to disassociate a resolver rule into a response object. Non-success
 * statuses go to throwDisassociateResolverRuleError; otherwise any body is parsed into a builder.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateResolverRuleOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateResolverRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateResolverRuleResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDisassociateResolverRuleError(context, call, payload)
        }
        val builder = DisassociateResolverRuleResponse.Builder()
        payload?.let { deserializeDisassociateResolverRuleOperationBody(builder, it) }
        // correctErrors runs after parsing and before build, so it sees every field the body set.
        builder.correctErrors()
        return builder.build()
    }
}
