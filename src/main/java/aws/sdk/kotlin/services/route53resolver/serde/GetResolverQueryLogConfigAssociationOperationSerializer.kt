/*
 * Builds the HTTP request for GetResolverQueryLogConfigAssociation as a POST to the root path,
 * with all input placed in a JSON body produced by
 * serializeGetResolverQueryLogConfigAssociationOperationBody.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigAssociationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for GetResolverQueryLogConfigAssociation that builds payloads
 */
public class GetResolverQueryLogConfigAssociationOperationSerializer : HttpSerializer.NonStreaming<GetResolverQueryLogConfigAssociationRequest> {
    override fun serialize(context: ExecutionContext, input: GetResolverQueryLogConfigAssociationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetResolverQueryLogConfigAssociationOperationBody(context, input))
        // setMissing keeps a Content-Type already set on the builder, and the header is skipped
        // entirely when the body is empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
