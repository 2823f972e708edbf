/*
 * Builds the HTTP request for a CreateResolverRule call: a POST to the root path whose body is the
 * byte array that serializeCreateResolverRuleOperationBody makes from the input. The Content-Type
 * header is added only for a non-empty body.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateResolverRuleOperationSerializer() : HttpSerialize<CreateResolverRuleRequest> {

    override suspend fun serialize(context: ExecutionContext, input: CreateResolverRuleRequest): HttpRequestBuilder {

        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The value is taken as already encoded, so "/" is used exactly as written.
            path.encoded = "/"
        }

        val payload = serializeCreateResolverRuleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set instead of replacing it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
