package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ListResolverQueryLogConfigsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListResolverQueryLogConfigsOperationDeserializer : HttpDeserialize<ListResolverQueryLogConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListResolverQueryLogConfigsResponse {
        val response = call.response
        // A non-success status goes to the error handler and never reaches body parsing.
        if (!response.status.isSuccess()) throwListResolverQueryLogConfigsError(context, call)

        val builder = ListResolverQueryLogConfigsResponse.Builder()
        // An absent body leaves the builder empty rather than failing.
        response.body.readAll()?.let { deserializeListResolverQueryLogConfigsOperationBody(builder, it) }
        // Fills defaults for required members left unset so build can succeed.
        builder.correctErrors()
        return builder.build()
    }
}
