/*
 * Writes a list-associations request as one JSON object, emitting each of the six optional fields
 * only when its property is non-null.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleGroupAssociationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val FIREWALLRULEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallRuleGroupId"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
private val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
/**
 * Groups the six field descriptors into the object descriptor passed to beginStruct below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLRULEGROUPID_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PRIORITY_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(VPCID_DESCRIPTOR)
}

internal fun serializeListFirewallRuleGroupAssociationsOperationBody(context: ExecutionContext, input: ListFirewallRuleGroupAssociationsRequest): ByteArray {
    val serializer = JsonSerializer()

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property is left out of the JSON rather than written as null; for example, a
        // request with only maxResults = 10 gives an object holding just MaxResults.
        input.firewallRuleGroupId?.let { field(FIREWALLRULEGROUPID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        // The enum is written as its string value rather than as the Kotlin enum object.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
