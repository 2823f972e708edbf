/*
 * Turns the HTTP reply of the endpoint update call into an UpdateResolverEndpointResponse. Error
 * statuses go to throwUpdateResolverEndpointError, and success bodies go to
 * deserializeUpdateResolverEndpointOperationBody.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateResolverEndpointOperationDeserializer : HttpDeserializer.NonStreaming<UpdateResolverEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateResolverEndpointResponse {
        // That helper returns Nothing, so past this line the status is a success.
        if (!call.response.status.isSuccess()) throwUpdateResolverEndpointError(context, call, payload)
        val builder = UpdateResolverEndpointResponse.Builder()

        // Without a payload, no field is read from the body before correctErrors and build run.
        if (payload != null) {
            deserializeUpdateResolverEndpointOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
