package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetFirewallConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetFirewallConfigOperationDeserializer : HttpDeserializer.NonStreaming<GetFirewallConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFirewallConfigResponse {
        val response = call.response
        // Non-success statuses always throw here, so the body is parsed only on success.
        if (!response.status.isSuccess()) throwGetFirewallConfigError(context, call, payload)

        val builder = GetFirewallConfigResponse.Builder()
        // A missing payload leaves the builder empty instead of failing.
        payload?.let { deserializeGetFirewallConfigOperationBody(builder, it) }
        // Runs whether or not a body was read, so build() always gets the adjusted builder.
        builder.correctErrors()
        return builder.build()
    }

}
