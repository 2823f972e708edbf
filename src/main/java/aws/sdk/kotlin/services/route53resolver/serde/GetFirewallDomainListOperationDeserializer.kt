/*
 * Turns an HTTP response for GetFirewallDomainList into a GetFirewallDomainListResponse. A
 * non-success status goes to throwGetFirewallDomainListError, which never returns. Otherwise any
 * payload is decoded into a builder, correctErrors runs on that builder, and the built response is
 * returned.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetFirewallDomainListOperationDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.route53resolver.model.GetFirewallDomainListResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.route53resolver.model.GetFirewallDomainListResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetFirewallDomainListError(context, call, payload)

        val builder = aws.sdk.kotlin.services.route53resolver.model.GetFirewallDomainListResponse.Builder()
        // A null payload leaves the builder at its defaults before correctErrors runs.
        if (payload != null) {
            deserializeGetFirewallDomainListOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
