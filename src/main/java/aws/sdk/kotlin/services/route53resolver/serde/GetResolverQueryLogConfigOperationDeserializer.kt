/*
 * Reads the GetResolverQueryLogConfig HTTP reply: a non-success status goes to the error function,
 * which throws, and a successful body is parsed into a fresh response builder.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for GetResolverQueryLogConfig; a non-success status is turned into the matching service error.
 */
public class GetResolverQueryLogConfigOperationDeserializer : HttpDeserializer.NonStreaming<GetResolverQueryLogConfigResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResolverQueryLogConfigResponse {
        val response = call.response
        // throwGetResolverQueryLogConfigError returns Nothing, so on a failing status control
        // never reaches the builder below.
        if (!response.status.isSuccess()) throwGetResolverQueryLogConfigError(context, call, payload)
        val builder = GetResolverQueryLogConfigResponse.Builder()
        // A null payload leaves every field unset; correctErrors and build run on the builder
        // either way.
        if (payload != null) deserializeGetResolverQueryLogConfigOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
