/*
 * Builds the HTTP request for the endpoint update call: a POST to the root path with the JSON body
 * from serializeUpdateResolverEndpointOperationBody.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateResolverEndpointOperationSerializer : HttpSerializer.NonStreaming<UpdateResolverEndpointRequest> {
    public override fun serialize(context: ExecutionContext, input: UpdateResolverEndpointRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
		method = HttpMethod.POST
		url.path.encoded = "/"
		val payload = serializeUpdateResolverEndpointOperationBody(context, input)
		body = HttpBody.fromBytes(payload)
		// Content-Type is added only for a non-empty body, and only if the builder doesn't already
		// have one.
		if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
	}
}
