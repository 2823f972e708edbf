/*
 * Turns the ListResolverRuleAssociations HTTP response into a response object. A non-success
 * status throws through throwListResolverRuleAssociationsError before any body parsing, and a
 * present body is read into a builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListResolverRuleAssociationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListResolverRuleAssociationsOperationDeserializer : HttpDeserializer.NonStreaming<ListResolverRuleAssociationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResolverRuleAssociationsResponse {
        val response = call.response

        if (!response.status.isSuccess()) throwListResolverRuleAssociationsError(context, call, payload)

        val builder = ListResolverRuleAssociationsResponse.Builder()
        
        // With a null payload, parsing is skipped and the response is built from an empty builder.
        if (payload != null) deserializeListResolverRuleAssociationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
