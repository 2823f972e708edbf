/*
 * Turns an HTTP reply to the query log config policy call into a
 * GetResolverQueryLogConfigPolicyResponse. Non-success statuses go to the error helper, and
 * success bodies go to the body parser before the response is built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResolverQueryLogConfigPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetResolverQueryLogConfigPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResolverQueryLogConfigPolicyResponse {
        if (!call.response.status.isSuccess()) throwGetResolverQueryLogConfigPolicyError(context, call, payload)

        val builder = GetResolverQueryLogConfigPolicyResponse.Builder()
        // A null payload skips body parsing, so the response is built from an untouched builder.
        payload?.let { deserializeGetResolverQueryLogConfigPolicyOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}
