/*
 * Turns the HTTP reply of the UpdateOutpostResolver call into a response object. A non-success
 * status goes to the error path, which always throws; otherwise the JSON body, if present, fills a
 * builder that is then built and returned.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateOutpostResolverResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateOutpostResolverOperationDeserializer : HttpDeserializer.NonStreaming<UpdateOutpostResolverResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateOutpostResolverResponse {
        val response = call.response
        // The error function returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwUpdateOutpostResolverError(context, call, payload)

        val builder = UpdateOutpostResolverResponse.Builder()
        
        // A null payload skips parsing, and an empty builder is still built and returned.
        payload?.also { deserializeUpdateOutpostResolverOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
