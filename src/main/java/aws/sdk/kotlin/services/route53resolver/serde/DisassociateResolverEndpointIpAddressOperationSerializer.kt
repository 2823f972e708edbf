/*
 * Builds the HTTP request for removing an IP address from a resolver endpoint: a POST to the root
 * path with a JSON body. serialize sets method and path, stores the body bytes, and then labels
 * the body as JSON 1.1 when it has content.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverEndpointIpAddressRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateResolverEndpointIpAddressOperationSerializer : HttpSerializer.NonStreaming<DisassociateResolverEndpointIpAddressRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateResolverEndpointIpAddressRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeDisassociateResolverEndpointIpAddressOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and an empty body gets no
        // header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
