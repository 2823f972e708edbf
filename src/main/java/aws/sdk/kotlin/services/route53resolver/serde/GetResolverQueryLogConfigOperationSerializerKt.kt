/*
 * Encodes a GetResolverQueryLogConfigRequest as the JSON request body. A field descriptor names
 * the one JSON member, and the object descriptor groups it. The serialize function writes it
 * through a JsonSerializer and returns the bytes.
 */
@file:JvmName("GetResolverQueryLogConfigOperationSerializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOLVERQUERYLOGCONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverQueryLogConfigId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERQUERYLOGCONFIGID_DESCRIPTOR)
}

internal fun serializeGetResolverQueryLogConfigOperationBody(context: ExecutionContext, input: GetResolverQueryLogConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id is left out of the object rather than written as JSON null, so an input with
        // no id yields an object with no members.
        input.resolverQueryLogConfigId?.let { field(RESOLVERQUERYLOGCONFIGID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
