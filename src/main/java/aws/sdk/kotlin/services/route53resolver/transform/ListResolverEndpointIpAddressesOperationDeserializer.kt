/*
 * Turns an HTTP response into a ListResolverEndpointIpAddressesResponse. A non-success status goes
 * to throwListResolverEndpointIpAddressesError. Otherwise the whole body is read, parsed into a
 * builder, passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ListResolverEndpointIpAddressesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListResolverEndpointIpAddressesOperationDeserializer : HttpDeserialize<ListResolverEndpointIpAddressesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListResolverEndpointIpAddressesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListResolverEndpointIpAddressesError(context, call)

        val builder = ListResolverEndpointIpAddressesResponse.Builder()
        val payload = response.body.readAll()
        // With a null body the builder is left unfilled but is still corrected and built.
        if (payload != null) {
            deserializeListResolverEndpointIpAddressesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
