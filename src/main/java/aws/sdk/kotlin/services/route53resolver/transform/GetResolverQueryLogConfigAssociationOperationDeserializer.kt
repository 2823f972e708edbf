package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResolverQueryLogConfigAssociationOperationDeserializer : HttpDeserialize<GetResolverQueryLogConfigAssociationResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetResolverQueryLogConfigAssociationResponse {
        val response = call.response

        // Error statuses go to the error path before any body is read as a success response.
        if (!response.status.isSuccess()) throwGetResolverQueryLogConfigAssociationError(context, call)

        val builder = GetResolverQueryLogConfigAssociationResponse.Builder()

        val payload = response.body.readAll()
        // With no body the builder stays unset; correctErrors still runs before build in either
        // case.
        if (payload != null) {
            deserializeGetResolverQueryLogConfigAssociationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
