/*
 * Builds the UpdateResolverRule HTTP request: a POST to the root path whose body is the JSON
 * produced by serializeUpdateResolverRuleOperationBody.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateResolverRuleOperationSerializer : HttpSerialize<UpdateResolverRuleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateResolverRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the encoded root, so the request's parameters travel only in the
        // body.
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeUpdateResolverRuleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder; otherwise the JSON 1.1 media
        // type is added whenever the body is not Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}
