/*
 * Writes a DeleteResolverEndpoint request as a JSON object whose only possible member is
 * ResolverEndpointId.
 */
@file:JvmName("DeleteResolverEndpointOperationSerializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DeleteResolverEndpointRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOLVERENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverEndpointId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERENDPOINTID_DESCRIPTOR)
}

internal fun serializeDeleteResolverEndpointOperationBody(context: ExecutionContext, input: DeleteResolverEndpointRequest): ByteArray {
    val serializer = JsonSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id is left out rather than written as null, so a request without an id serializes
        // to an empty object {}, which still counts as a non-empty body for the Content-Type check
        // in the request serializer.
        input.resolverEndpointId?.also { field(RESOLVERENDPOINTID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
