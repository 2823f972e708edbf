/*
 * Turns a GetResolverConfig HTTP response into a GetResolverConfigResponse: a non-success status
 * goes to the error thrower, which never returns, and otherwise any body fills a builder that is
 * corrected and built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResolverConfigOperationDeserializer : HttpDeserializer.NonStreaming<GetResolverConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResolverConfigResponse {
        if (!call.response.status.isSuccess()) {
            throwGetResolverConfigError(context, call, payload)
        }
        val builder = GetResolverConfigResponse.Builder()
        // With no payload, nothing is read and the response is built from an empty builder.
        payload?.let { deserializeGetResolverConfigOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
