package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateResolverRuleOperationDeserializer : HttpDeserialize<CreateResolverRuleResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) : CreateResolverRuleResponse {
        val response = call.response
        // A non-success status throws before the body is read, so error payloads never reach the
        // response builder.
        if (!response.status.isSuccess()) throwCreateResolverRuleError(context, call)
        val builder = CreateResolverRuleResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the builder keeps its defaults.
        if (payload != null) deserializeCreateResolverRuleOperationBody(builder, payload)
        
        builder.correctErrors()
        
        return builder.build()
    }
}
