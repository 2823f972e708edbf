/*
 * Produces the JSON body for the disassociate query log config request. Two string field
 * descriptors name the keys, and the object descriptor groups them. The function writes whichever
 * of the two members are non-null and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverQueryLogConfigRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOLVERQUERYLOGCONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResolverQueryLogConfigId"))
private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERQUERYLOGCONFIGID_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
}

internal fun serializeDisassociateResolverQueryLogConfigOperationBody(context: ExecutionContext, input: DisassociateResolverQueryLogConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null. With both null, the struct is still opened
        // and closed, which gives an empty JSON object.
        input.resolverQueryLogConfigId?.let { field(RESOLVERQUERYLOGCONFIGID_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
