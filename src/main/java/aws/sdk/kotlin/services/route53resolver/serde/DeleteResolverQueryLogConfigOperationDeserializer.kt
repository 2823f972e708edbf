/*
 * Reads a DeleteResolverQueryLogConfig HTTP response: error statuses go to
 * throwDeleteResolverQueryLogConfigError, and successful ones are parsed into a response object.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DeleteResolverQueryLogConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteResolverQueryLogConfigOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResolverQueryLogConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResolverQueryLogConfigResponse {
        // The error path returns Nothing, so a failed status never falls through to building a
        // response.
        if (!call.response.status.isSuccess()) {
            throwDeleteResolverQueryLogConfigError(context, call, payload)
        }

        val builder = DeleteResolverQueryLogConfigResponse.Builder()

        // With no payload, the builder is built with no fields set from the body.
        if (payload != null) {
            deserializeDeleteResolverQueryLogConfigOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
