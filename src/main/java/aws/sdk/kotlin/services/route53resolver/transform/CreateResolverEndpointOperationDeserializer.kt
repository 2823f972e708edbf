package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateResolverEndpointOperationDeserializer : HttpDeserialize<CreateResolverEndpointResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateResolverEndpointResponse {
        val response = call.response
        // Any non-success status goes to the error path before the body is read.
        if (!response.status.isSuccess()) {
            throwCreateResolverEndpointError(context, call)
        }

        val builder = CreateResolverEndpointResponse.Builder()
        val payload = response.body.readAll()
        // A null payload leaves every member unset instead of failing.
        if (payload != null) {
            deserializeCreateResolverEndpointOperationBody(builder, payload)
        }
        // Runs whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
