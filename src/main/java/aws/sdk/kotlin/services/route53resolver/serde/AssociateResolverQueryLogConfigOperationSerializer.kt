/*
 * Builds the POST request for AssociateResolverQueryLogConfig, with path "/", a JSON body and the
 * awsJson 1.1 content type. The class sets method and path directly on a builder, then fills the
 * body from the body function. That function writes the request's two string fields, config id and
 * resource id, under their JSON names.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.AssociateResolverQueryLogConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class AssociateResolverQueryLogConfigOperationSerializer : HttpSerializer.NonStreaming<AssociateResolverQueryLogConfigRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateResolverQueryLogConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeAssociateResolverQueryLogConfigOperationBody(context, input))
        // setMissing leaves a Content-Type already on the builder in place, and the header is
        // added only for a body that is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private val RESOLVERQUERYLOGCONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverQueryLogConfigId"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
/**
 * Field order here fixes each descriptor's index within the object; the JSON key names come from
 * the field descriptors.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERQUERYLOGCONFIGID_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
}

internal fun serializeAssociateResolverQueryLogConfigOperationBody(context: ExecutionContext, input: AssociateResolverQueryLogConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are left out of the JSON object instead of being written as null.
        input.resolverQueryLogConfigId?.also { field(RESOLVERQUERYLOGCONFIGID_DESCRIPTOR, it) }
        input.resourceId?.also { field(RESOURCEID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
