/*
 * Turns a finished HTTP call into a ListResolverConfigsResponse. A non-success status goes to
 * throwListResolverConfigsError, which never returns. Otherwise the body is parsed into a builder,
 * and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ListResolverConfigsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListResolverConfigsOperationDeserializer : HttpDeserialize<ListResolverConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListResolverConfigsResponse {
        if (!call.response.status.isSuccess()) throwListResolverConfigsError(context, call) 

        val builder = ListResolverConfigsResponse.Builder()

        // When readAll gives null, parsing is skipped and the builder keeps its defaults.
        call.response.body.readAll()?.let { payload ->
            deserializeListResolverConfigsOperationBody(builder, payload)
        }
        
        builder.correctErrors()

        return builder.build()
    }
}
