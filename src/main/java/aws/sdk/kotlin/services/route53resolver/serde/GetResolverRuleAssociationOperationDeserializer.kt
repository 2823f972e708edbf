/*
 * Converts an HTTP reply to the resolver rule association call into a
 * GetResolverRuleAssociationResponse. Non-success statuses are routed to the error helper first;
 * otherwise any body is parsed into a builder.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverRuleAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResolverRuleAssociationOperationDeserializer : HttpDeserializer.NonStreaming<GetResolverRuleAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResolverRuleAssociationResponse {
        if (!call.response.status.isSuccess()) throwGetResolverRuleAssociationError(context, call, payload)

        val builder = GetResolverRuleAssociationResponse.Builder()
        // When the payload is null the builder is left as created before correctErrors and build
        // run.
        payload?.let { deserializeGetResolverRuleAssociationOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}
