/*
 * Builds the HTTP request for CreateResolverQueryLogConfig: a POST to the root path whose body is
 * a JSON object made from the request's fields. The serialize method hands the body to the
 * serializer function and then adds the JSON 1.1 content type. The body function writes
 * CreatorRequestId, DestinationArn, Name and Tags, leaving out null ones. A missing
 * CreatorRequestId is the one exception: it is replaced with a generated idempotency token.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverQueryLogConfigRequest
import aws.sdk.kotlin.services.route53resolver.serde.serializeTagDocument
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateResolverQueryLogConfigOperationSerializer : HttpSerialize<CreateResolverQueryLogConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateResolverQueryLogConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        val payload = serializeCreateResolverQueryLogConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already on the builder in place and only fills it in
        // when absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Serializer for CreateResolverQueryLogConfig operation body.
 */
internal fun serializeCreateResolverQueryLogConfigOperationBody(context: ExecutionContext, input: CreateResolverQueryLogConfigRequest): kotlin.ByteArray  {
    val serializer = JsonSerializer()
    // Each descriptor maps a request property to its JSON key and kind; OBJ_DESCRIPTOR registers
    // all four so the struct serializer knows the object's fields.
    val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatorRequestId"))
    val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATORREQUESTID_DESCRIPTOR)
        field(DESTINATIONARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the caller gives no CreatorRequestId, a fresh token from the context's idempotency
        // token provider is written instead, so every serialized request carries this field.
        input.creatorRequestId?.let{field(CREATORREQUESTID_DESCRIPTOR, it)} ?: field(CREATORREQUESTID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // DestinationArn and Name are written only when non-null; a null drops the key from the
        // JSON rather than writing a null value.
        input.destinationArn?.let{field(DESTINATIONARN_DESCRIPTOR, it)}
        input.name?.let{field(NAME_DESCRIPTOR, it)}
        // A non-null Tags list is written as a JSON array even when empty; each element becomes a
        // nested object via serializeTagDocument, in list order.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                 serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        
    }
    // These JSON bytes become the request body in serialize.
    return serializer.toByteArray()
}
