/*
 * Turns an UpdateResolverRule HTTP response into its response model. The status is checked first:
 * a status that is not a success goes to throwUpdateResolverRuleError. Otherwise the JSON body,
 * when there is one, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateResolverRuleOperationDeserializer : HttpDeserialize<UpdateResolverRuleResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateResolverRuleResponse {
        val response = call.response
        // The status check comes before the builder is created and before the body is read.
        if (!response.status.isSuccess()) throwUpdateResolverRuleError(context, call)
        val builder = UpdateResolverRuleResponse.Builder()
        val payload = response.body.readAll()
        // A null body is allowed here. The builder then keeps its defaults and still goes through
        // correctErrors and build.
        if (payload != null) {
            deserializeUpdateResolverRuleOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
