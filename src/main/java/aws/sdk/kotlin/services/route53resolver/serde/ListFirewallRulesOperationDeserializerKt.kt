/*
 * Turns the JSON reply of the ListFirewallRules call into either fields on a caller-supplied
 * response builder or a thrown exception. On the error path, the raw payload is attached back to
 * the HTTP call, and the error code and message are read from it. The code then picks the matching
 * exception deserializer, or falls back to the generic service exception. On the success path, the
 * top-level JSON object is walked using the descriptors below to fill the rule list and the paging
 * token.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallRule
import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRulesResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FIREWALLRULES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FirewallRules"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

/**
 * Registering both fields lets findNextFieldIndex map these two JSON keys to descriptor indices;
 * any other key lands in the else branch and is skipped.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(FIREWALLRULES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListFirewallRulesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is attached back to the response so that
    // each error deserializer below can read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still raises a service exception with response metadata, but
        // without error details, and it keeps the parse failure as its cause.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // A code that matches none of these names, or a null code, falls to the else branch and yields
    // the generic exception with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    throw ex
}

internal fun deserializeListFirewallRulesOperationBody(builder: ListFirewallRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; for
        // example, {"FirewallRules":[{..},{..}],"NextToken":"t","Other":1} sets two rules and
        // token "t", and skips Other.
        while (true) {
            when (findNextFieldIndex()) {
                FIREWALLRULES_DESCRIPTOR.index -> builder.firewallRules =
                    deserializer.deserializeList(FIREWALLRULES_DESCRIPTOR) {
                        val col0 = mutableListOf<FirewallRule>()
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected rather than added, so the
                            // built list never holds a null entry.
                            val el0 = if (nextHasValue()) { deserializeFirewallRuleDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'FirewallRules'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
