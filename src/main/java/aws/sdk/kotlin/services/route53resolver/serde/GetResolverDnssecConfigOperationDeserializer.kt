/*
 * Converts a GetResolverDnssecConfig HTTP call into a response object. Any non-success status goes
 * to throwGetResolverDnssecConfigError, which always throws, so the steps after that check run
 * only for a success.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverDnssecConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResolverDnssecConfigOperationDeserializer : HttpDeserializer.NonStreaming<GetResolverDnssecConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResolverDnssecConfigResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwGetResolverDnssecConfigError(context, call, payload)
        }

        val builder = GetResolverDnssecConfigResponse.Builder()
        // A null payload skips body parsing, so the builder's fields stay unset when correctErrors
        // and build run.
        payload?.let { deserializeGetResolverDnssecConfigOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
