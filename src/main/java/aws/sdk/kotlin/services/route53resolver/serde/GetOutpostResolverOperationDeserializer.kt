/*
 * Turns a GetOutpostResolver HTTP response into a GetOutpostResolverResponse: a non-success status
 * is handed to the error thrower, and otherwise the JSON body fills a builder that is corrected
 * and then built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetOutpostResolverResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetOutpostResolverOperationDeserializer : HttpDeserializer.NonStreaming<GetOutpostResolverResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOutpostResolverResponse {
        if (!call.response.status.isSuccess()) {
            throwGetOutpostResolverError(context, call, payload)
        }
        val builder = GetOutpostResolverResponse.Builder()
        // A null payload means no fields are read from a body, and the builder is still corrected
        // and built.
        payload?.let { deserializeGetOutpostResolverOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
