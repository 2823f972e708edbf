/*
 * Turns the JSON reply of the list-associations call into either a thrown exception or a filled
 * response builder. On failure, the error function reads the error code from the headers and
 * payload, picks a matching exception deserializer, attaches error metadata and throws. On
 * success, the body function walks the JSON object field by field, matching members through the
 * descriptors below. Neither function checks the HTTP status, so choosing between them is left to
 * the caller.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroupAssociation
import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleGroupAssociationsResponse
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

private val FIREWALLRULEGROUPASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FirewallRuleGroupAssociations"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
/**
 * Registers both fields so the JSON deserializer can map member names to the descriptor indexes
 * that the loop below matches on.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLRULEGROUPASSOCIATIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * The return type is Nothing because every path ends in a throw, so callers can treat a call to it
 * as never returning.
 */
internal fun throwListFirewallRuleGroupAssociationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload arrives separately as bytes, so the response is rebuilt around them and the call
    // is copied, letting the error deserializers below read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic service exception wrapping the
    // parse failure is thrown, with metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known codes map to specific exception types, and any other code falls back to the generic
    // service exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }

    // Metadata is set after the when, so each branch, whether specific or generic, gets the same
    // response and error details attached.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListFirewallRuleGroupAssociationsOperationBody(builder: ListFirewallRuleGroupAssociationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and
        // unknown members are skipped, so extra fields in the reply do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIREWALLRULEGROUPASSOCIATIONS_DESCRIPTOR.index -> builder.firewallRuleGroupAssociations =
                    deserializer.deserializeList(FIREWALLRULEGROUPASSOCIATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<FirewallRuleGroupAssociation>()
                        while (hasNextElement()) {
                            // A null list element is rejected rather than added, so the built list
                            // never holds nulls; for example, [{...}, null] fails on the second
                            // element.
                            val el0 = if (nextHasValue()) { deserializeFirewallRuleGroupAssociationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'FirewallRuleGroupAssociations'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
