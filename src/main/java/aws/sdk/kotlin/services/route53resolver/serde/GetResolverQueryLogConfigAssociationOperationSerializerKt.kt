/*
 * Writes the GetResolverQueryLogConfigAssociation request as a JSON object whose only possible
 * member is ResolverQueryLogConfigAssociationId; the descriptors give that member its JSON name,
 * and the operation serializer sends the returned bytes as the request body.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigAssociationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val RESOLVERQUERYLOGCONFIGASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,
        JsonSerialName("ResolverQueryLogConfigAssociationId")
    )
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERQUERYLOGCONFIGASSOCIATIONID_DESCRIPTOR)
}

internal fun serializeGetResolverQueryLogConfigAssociationOperationBody(context: ExecutionContext, input: GetResolverQueryLogConfigAssociationRequest): ByteArray {
    val serializer = JsonSerializer()
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null id is left out rather than written as JSON null, so the object can end up with no
    // members.
    input.resolverQueryLogConfigAssociationId?.let { objSerializer.field(RESOLVERQUERYLOGCONFIGASSOCIATIONID_DESCRIPTOR, it) }
    // The object is closed here, before toByteArray reads the finished output.
    objSerializer.endStruct()
    return serializer.toByteArray()
}
