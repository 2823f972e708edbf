/*
 * Turns the HTTP reply of the delete-resolver-endpoint call into a DeleteResolverEndpointResponse,
 * sending failures to the error path and parsing the body only after a success status.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DeleteResolverEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteResolverEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResolverEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResolverEndpointResponse {
        // On a non-success status the reply goes to throwDeleteResolverEndpointError and is never
        // read as the response shape.
        if (!call.response.status.isSuccess()) {
            throwDeleteResolverEndpointError(context, call, payload)
        }

        val builder = DeleteResolverEndpointResponse.Builder()
        if (payload != null) {
            deserializeDeleteResolverEndpointOperationBody(builder, payload)
        }
        // Reached whether or not a payload arrived, and always before build().
        builder.correctErrors()
        return builder.build()
    }
}
