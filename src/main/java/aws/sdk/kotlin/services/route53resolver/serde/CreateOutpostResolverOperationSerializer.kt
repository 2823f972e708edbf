/*
 * Builds the HTTP request for a CreateOutpostResolver call: a POST to path "/" whose body is the
 * JSON bytes from serializeCreateOutpostResolverOperationBody. The Content-Type header is added
 * only for a non-empty body, and setMissing keeps any value the caller already set.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.CreateOutpostResolverRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateOutpostResolverOperationSerializer : HttpSerializer.NonStreaming<CreateOutpostResolverRequest> {
    override fun serialize(context: ExecutionContext, input: CreateOutpostResolverRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeCreateOutpostResolverOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The serializer emits at least the enclosing object, so for a request with every property
        // null the body is still present and gets the header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
