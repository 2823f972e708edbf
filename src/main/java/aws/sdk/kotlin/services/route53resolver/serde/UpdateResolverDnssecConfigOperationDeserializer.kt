/*
 * Turns an UpdateResolverDnssecConfig HTTP response into a built response object, or throws
 * through throwUpdateResolverDnssecConfigError for any non-success status.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverDnssecConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateResolverDnssecConfigOperationDeserializer : HttpDeserializer.NonStreaming<UpdateResolverDnssecConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateResolverDnssecConfigResponse {
        val response = call.response
        // That function's return type is Nothing, so execution only gets past this line on a
        // success status.
        if (!response.status.isSuccess()) throwUpdateResolverDnssecConfigError(context, call, payload)

        val builder = UpdateResolverDnssecConfigResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeUpdateResolverDnssecConfigOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
