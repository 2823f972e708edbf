/*
 * Builds the HTTP request for the DNSSEC config update call: a POST to the root path whose body is
 * the JSON made by serializeUpdateResolverDnssecConfigOperationBody, sent with the awsJson 1.1
 * content type.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverDnssecConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateResolverDnssecConfigOperationSerializer : HttpSerializer.NonStreaming<UpdateResolverDnssecConfigRequest> {
    public override fun serialize(context: ExecutionContext, input: UpdateResolverDnssecConfigRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeUpdateResolverDnssecConfigOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // The content type is set only when a body exists, and setMissing leaves any Content-Type
        // already on the builder in place.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
