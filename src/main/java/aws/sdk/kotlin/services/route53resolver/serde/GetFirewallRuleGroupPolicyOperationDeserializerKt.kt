/*
 * Handles both outcomes of a GetFirewallRuleGroupPolicy reply. On failure it parses the error code
 * and message, maps five known codes to typed exceptions, and maps any other code to a generic
 * Route53ResolverException. It then sets error metadata and throws. On success it reads a JSON
 * object and keeps only the FirewallRuleGroupPolicy member, a plain string, in the response
 * builder.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetFirewallRuleGroupPolicyResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Unlike GetFirewallRuleGroup, the single response member here is a string rather than a nested
 * struct.
 */
private val FIREWALLRULEGROUPPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallRuleGroupPolicy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLRULEGROUPPOLICY_DESCRIPTOR)
}

/**
 * Called only for non-success statuses. Every path ends in a throw.
 */
internal fun throwGetFirewallRuleGroupPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload has already been consumed, so the response is rebuilt around those bytes. This
    // lets the chosen exception deserializer read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body or headers that cannot be parsed as an error produce a generic exception. It keeps
    // the cause and response metadata, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // ValidationException is handled for this operation in addition to the four codes
    // GetFirewallRuleGroup maps. Any other code, including none, uses the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }

    // Runs for the fallback exception as well as the typed ones, so each thrown error carries the
    // parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetFirewallRuleGroupPolicyOperationBody(builder: GetFirewallRuleGroupPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The policy is stored exactly as the JSON string value, without further parsing.
                FIREWALLRULEGROUPPOLICY_DESCRIPTOR.index -> builder.firewallRuleGroupPolicy = deserializeString()

                // The loop ends when no fields remain. Unrecognised members are skipped, so extra
                // fields in the reply are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
