/*
 * Maps a finished GetResolverRule HTTP call to a GetResolverRuleResponse. Any non-success status
 * goes to throwGetResolverRuleError, which returns Nothing and so always throws.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResolverRuleOperationDeserializer : HttpDeserializer.NonStreaming<GetResolverRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResolverRuleResponse {
        if (!call.response.status.isSuccess()) throwGetResolverRuleError(context, call, payload)
        val builder = GetResolverRuleResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults when correctErrors
        // and build run.
        if (payload != null) deserializeGetResolverRuleOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
