/*
 * Turns the HTTP response of the firewall rule group disassociation call into either a response
 * object or a thrown service exception. deserialize checks the status first, and a failed status
 * goes to throwDisassociateFirewallRuleGroupError, which never returns, so body parsing runs only
 * for successful calls. On success, the JSON body is read field by field against OBJ_DESCRIPTOR,
 * which registers the single FirewallRuleGroupAssociation field, and the value found goes into a
 * response builder.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateFirewallRuleGroupResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DisassociateFirewallRuleGroupOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateFirewallRuleGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateFirewallRuleGroupResponse {
        // Failed statuses leave through the error helper, whose Nothing return type means control
        // never falls through to the builder below.
        if (!call.response.status.isSuccess()) {
            throwDisassociateFirewallRuleGroupError(context, call, payload)
        }

        val builder = DisassociateFirewallRuleGroupResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeDisassociateFirewallRuleGroupOperationBody(builder, payload)
        }
        // correctErrors runs before build whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}

private val FIREWALLRULEGROUPASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallRuleGroupAssociation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLRULEGROUPASSOCIATION_DESCRIPTOR)
}

private fun throwDisassociateFirewallRuleGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and copied call carry the same payload bytes, so the specific error
    // deserializers and setAseErrorMetadata read from a response that holds the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // The parsed code picks the deserializer: a code of "ThrottlingException" yields the
    // throttling exception, while an unlisted code falls to a plain Route53ResolverException
    // holding the parsed message.
    val ex: Route53ResolverException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch, the fallback included,
    // carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDisassociateFirewallRuleGroupOperationBody(builder: DisassociateFirewallRuleGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; fields not in
        // OBJ_DESCRIPTOR are skipped, so a body with extra keys still parses.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIREWALLRULEGROUPASSOCIATION_DESCRIPTOR.index -> builder.firewallRuleGroupAssociation = deserializeFirewallRuleGroupAssociationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
