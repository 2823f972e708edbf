/*
 * Reads the response of a CreateResolverEndpoint call with the same order of steps as the outpost
 * resolver deserializer. An error status is handed to throwCreateResolverEndpointError. A success
 * body, when present, fills the builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateResolverEndpointOperationDeserializer : HttpDeserializer.NonStreaming<CreateResolverEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateResolverEndpointResponse {
        // The single-line if relies on the throw function never returning, so the steps after it
        // run only on success.
        if (!call.response.status.isSuccess()) throwCreateResolverEndpointError(context, call, payload)
        val builder = CreateResolverEndpointResponse.Builder()
        // A null payload skips body parsing and yields a response with every property unset.
        payload?.let { deserializeCreateResolverEndpointOperationBody(builder, it) }
        return builder.apply { correctErrors() }.build()
    }
}
