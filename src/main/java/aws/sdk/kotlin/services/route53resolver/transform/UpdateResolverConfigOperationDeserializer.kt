/*
 * Turns the HTTP response of an UpdateResolverConfig call into an UpdateResolverConfigResponse. A
 * non-success status goes to throwUpdateResolverConfigError, which returns Nothing, so the code
 * after it runs only on success. There the body is read and, when present, parsed into a builder.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateResolverConfigOperationDeserializer : HttpDeserialize<UpdateResolverConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateResolverConfigResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateResolverConfigError(context, call)
        val builder = UpdateResolverConfigResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUpdateResolverConfigOperationBody(builder, payload)
        }
        // This runs even when no body was read, so the builder still goes through its correction
        // step before build.
        builder.correctErrors()
        return builder.build()
    }
}
