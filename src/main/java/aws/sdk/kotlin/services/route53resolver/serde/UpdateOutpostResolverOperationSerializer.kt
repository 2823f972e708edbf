/*
 * Builds the HTTP request for UpdateOutpostResolver. It is a POST to the root path "/" whose body
 * holds the JSON bytes produced by the body serializer.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UpdateOutpostResolverRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateOutpostResolverOperationSerializer : HttpSerializer.NonStreaming<UpdateOutpostResolverRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateOutpostResolverRequest): HttpRequestBuilder {
        return HttpRequestBuilder()
            .apply {
                method = HttpMethod.POST
                url {
                    path.encoded = "/"
                }
                body = HttpBody.fromBytes(serializeUpdateOutpostResolverOperationBody(context, input))
                
                // The JSON 1.1 content type is added only for a non-empty body, and setMissing
                // leaves any Content-Type already present unchanged.
                if (body !is HttpBody.Empty) {
                    headers.setMissing("Content-Type", "application/x-amz-json-1.1")
                }
            }
    }
}
