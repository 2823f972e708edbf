package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverRuleAssociationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A non-success status is turned into a thrown exception before any body parsing.
 */
class GetResolverRuleAssociationOperationDeserializer : HttpDeserializer.NonStreaming<GetResolverRuleAssociationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResolverRuleAssociationResponse {
        if (!call.response.status.isSuccess()) throwGetResolverRuleAssociationError(context, call, payload)
        val builder = GetResolverRuleAssociationResponse.Builder()
        // A null payload leaves the builder empty. correctErrors still runs before build in both
        // cases.
        if (payload != null) deserializeGetResolverRuleAssociationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
