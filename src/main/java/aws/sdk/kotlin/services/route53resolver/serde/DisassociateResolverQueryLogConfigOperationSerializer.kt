/*
 * Builds the HTTP request to disassociate a query log config. It is a POST to the root path, and
 * its JSON body comes from serializeDisassociateResolverQueryLogConfigOperationBody.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverQueryLogConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateResolverQueryLogConfigOperationSerializer : HttpSerializer.NonStreaming<DisassociateResolverQueryLogConfigRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateResolverQueryLogConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDisassociateResolverQueryLogConfigOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only when a body exists. setMissing keeps any Content-Type
        // header that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
