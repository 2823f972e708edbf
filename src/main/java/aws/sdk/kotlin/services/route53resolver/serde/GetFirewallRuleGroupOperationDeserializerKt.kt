/*
 * Turns a GetFirewallRuleGroup HTTP reply into either a thrown exception or a filled response
 * builder. The error path parses the error code and message, builds a typed exception for four
 * known codes or a generic Route53ResolverException for any other code, attaches error metadata
 * and throws. The success path walks a JSON object and copies only its FirewallRuleGroup member
 * into the builder, handing that nested struct to deserializeFirewallRuleGroupDocument.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetFirewallRuleGroupResponse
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
 * FirewallRuleGroup is read as a nested struct. Registering it in OBJ_DESCRIPTOR is what lets
 * findNextFieldIndex report its index.
 */
private val FIREWALLRULEGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallRuleGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLRULEGROUP_DESCRIPTOR)
}

/**
 * Every path through this function ends in a throw, which is why it returns Nothing.
 */
internal fun throwGetFirewallRuleGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // Rebuilds the response around the payload bytes that were already read, so each per-code
    // deserializer gets a call whose body it can read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If no code or message can be parsed, the cause is wrapped in a generic exception. That
    // exception carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // An unknown or missing code falls through to the generic exception built from the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, including the fallback, so it carries the
    // parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetFirewallRuleGroupOperationBody(builder: GetFirewallRuleGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                FIREWALLRULEGROUP_DESCRIPTOR.index -> builder.firewallRuleGroup = deserializeFirewallRuleGroupDocument(deserializer)

                // A null index means the object has no more fields. Unknown fields are skipped
                // rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
