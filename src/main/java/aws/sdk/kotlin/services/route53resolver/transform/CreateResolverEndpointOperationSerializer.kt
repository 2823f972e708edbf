/*
 * Turns a CreateResolverEndpointRequest into an HTTP POST request to the root path, whose body is
 * the byte array built by the operation's body serializer and labelled as JSON 1.1 content.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateResolverEndpointOperationSerializer : HttpSerialize<CreateResolverEndpointRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateResolverEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at the root, whatever the input holds.
            path.encoded = "/"
        }
        // The body serializer gets the execution context as well as the input.
        val payload = serializeCreateResolverEndpointOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
