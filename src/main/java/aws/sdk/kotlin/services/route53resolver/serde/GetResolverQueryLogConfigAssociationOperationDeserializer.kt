/*
 * Converts the HTTP reply of the get-resolver-query-log-config-association call into a
 * GetResolverQueryLogConfigAssociationResponse; error statuses take the error path and only
 * success bodies are parsed.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResolverQueryLogConfigAssociationOperationDeserializer : HttpDeserializer.NonStreaming<GetResolverQueryLogConfigAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResolverQueryLogConfigAssociationResponse {
        // A non-success status hands the reply to throwGetResolverQueryLogConfigAssociationError
        // instead of reading it as the response.
        if (!call.response.status.isSuccess()) {
            throwGetResolverQueryLogConfigAssociationError(context, call, payload)
        }

        val builder = GetResolverQueryLogConfigAssociationResponse.Builder()
        if (payload != null) {
            deserializeGetResolverQueryLogConfigAssociationOperationBody(builder, payload)
        }
        // Reached with or without a payload, and always before build().
        builder.correctErrors()
        return builder.build()
    }
}
