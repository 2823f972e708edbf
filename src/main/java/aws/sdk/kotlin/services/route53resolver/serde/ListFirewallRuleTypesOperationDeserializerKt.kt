/*
 * Turns a ListFirewallRuleTypes HTTP response into either a thrown exception or a filled response
 * builder. For a failed call, throwListFirewallRuleTypesError reads the error code from the
 * headers and payload, picks a matching modeled exception deserializer, attaches error metadata
 * and throws. For a successful call, deserializeListFirewallRuleTypesOperationBody walks the JSON
 * object field by field. The descriptors at the top map the JSON keys FirewallRuleTypes and
 * NextToken to the indices that the body loop switches on.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleTypeDefinition
import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleTypesResponse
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

/**
 * Registered in OBJ_DESCRIPTOR below; its index is what findNextFieldIndex returns when the
 * FirewallRuleTypes key is read.
 */
private val FIREWALLRULETYPES_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.List,
    JsonSerialName("FirewallRuleTypes"),
)

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    JsonSerialName("NextToken"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLRULETYPES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListFirewallRuleTypesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Attaches the buffered payload to a copied response, so the per-error deserializers below
    // receive a call whose body holds those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic service exception is thrown with
        // the parse failure as its cause and null error details.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes not listed here fall back to a plain Route53ResolverException that carries only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }

    // Metadata is set on the exception from every branch, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListFirewallRuleTypesOperationBody(builder: ListFirewallRuleTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields can arrive in any order, and unrecognized keys are skipped; a null index means
        // the object has ended.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIREWALLRULETYPES_DESCRIPTOR.index -> builder.firewallRuleTypes =
                    deserializer.deserializeList(FIREWALLRULETYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<FirewallRuleTypeDefinition>()
                        while (hasNextElement()) {
                            // A JSON null inside the list is rejected rather than added, so the
                            // resulting list never holds null entries.
                            val el0 = if (nextHasValue()) {
                                deserializeFirewallRuleTypeDefinitionDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'FirewallRuleTypes'.")
                            }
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
