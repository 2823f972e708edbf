/*
 * Writes a BatchDeleteFirewallRuleRequest as a JSON object whose only possible member is the
 * DeleteFirewallRuleEntries list. Each entry is encoded by the entry document serializer.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.BatchDeleteFirewallRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val DELETEFIREWALLRULEENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DeleteFirewallRuleEntries"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DELETEFIREWALLRULEENTRIES_DESCRIPTOR)
        }

internal fun serializeBatchDeleteFirewallRuleOperationBody(context: ExecutionContext, input: BatchDeleteFirewallRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null entries list leaves the member out, giving an object with no members. An empty
        // list still writes an empty array.
        input.deleteFirewallRuleEntries?.let {
            listField(DELETEFIREWALLRULEENTRIES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDeleteFirewallRuleEntryDocument))
                }
            }
        }
    }
    // The bytes are read only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
