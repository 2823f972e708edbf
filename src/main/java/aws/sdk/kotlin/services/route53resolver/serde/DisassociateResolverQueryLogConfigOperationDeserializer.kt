/*
 * Builds the response for disassociating a query log config from a completed HTTP call. A
 * non-success status goes to throwDisassociateResolverQueryLogConfigError, which returns Nothing
 * and so always throws. Otherwise the JSON body fills a builder, which is corrected and then
 * built.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverQueryLogConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateResolverQueryLogConfigOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateResolverQueryLogConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateResolverQueryLogConfigResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDisassociateResolverQueryLogConfigError(context, call, payload)
        }
        val builder = DisassociateResolverQueryLogConfigResponse.Builder()
        // A null payload skips parsing, so this step sets none of the builder's fields.
        payload?.let { deserializeDisassociateResolverQueryLogConfigOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
