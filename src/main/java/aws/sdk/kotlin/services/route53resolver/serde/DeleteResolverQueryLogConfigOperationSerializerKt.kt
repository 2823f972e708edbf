/*
 * Builds the JSON request body for deleting a resolver query log config: a new JsonSerializer
 * receives one object with at most the config id, and its bytes are returned.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DeleteResolverQueryLogConfigRequest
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

internal fun serializeDeleteResolverQueryLogConfigOperationBody(context: ExecutionContext, input: DeleteResolverQueryLogConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id writes no key, so the body is just {}; an id of "q1" yields
        // {"ResolverQueryLogConfigId":"q1"}.
        input.resolverQueryLogConfigId?.let { field(RESOLVERQUERYLOGCONFIGID_DESCRIPTOR, it) }
    }
    // The serializer is created per call, so the returned bytes hold only this request.
    return serializer.toByteArray()
}
