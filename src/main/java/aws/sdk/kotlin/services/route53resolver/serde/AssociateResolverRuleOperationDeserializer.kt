/*
 * Turns an AssociateResolverRule HTTP response into a response object. An error status throws; a
 * present body fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.AssociateResolverRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateResolverRuleOperationDeserializer : HttpDeserializer.NonStreaming<AssociateResolverRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateResolverRuleResponse {
        // throwAssociateResolverRuleError never returns, so failed calls never reach the builder.
        if (!call.response.status.isSuccess()) throwAssociateResolverRuleError(context, call, payload)

        val builder = AssociateResolverRuleResponse.Builder()
        // With no payload the response is built with every field unset.
        if (payload != null) deserializeAssociateResolverRuleOperationBody(builder, payload)

        return builder.apply { correctErrors() }.build()
    }
}
