/*
 * Builds the HTTP request for the DisassociateResolverRule call: a POST to the root path with a
 * JSON body made by serializeDisassociateResolverRuleOperationBody.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateResolverRuleOperationSerializer : HttpSerializer.NonStreaming<DisassociateResolverRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateResolverRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeDisassociateResolverRuleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type that is already set. The header is added only when
        // there is a body for it to describe.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
