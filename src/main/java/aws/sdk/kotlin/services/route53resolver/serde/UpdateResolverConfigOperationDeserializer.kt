/*
 * Turns the HTTP reply of the UpdateResolverConfig call into a response object. A non-success
 * status goes to an error function that throws; a success status has its body, if any, parsed into
 * a builder that is then built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateResolverConfigOperationDeserializer : HttpDeserializer.NonStreaming<UpdateResolverConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateResolverConfigResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateResolverConfigError(context, call, payload)

        val builder = UpdateResolverConfigResponse.Builder()
        
        // Without a payload nothing is parsed, and the builder is built with no fields set.
        payload?.also { deserializeUpdateResolverConfigOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
