/*
 * Handles the list-firewall-rule-groups reply in two parts: throwListFirewallRuleGroupsError turns
 * an error reply into a thrown exception, and deserializeListFirewallRuleGroupsOperationBody fills
 * a response builder from a success body holding rule-group metadata and a paging token. Both work
 * from the raw payload bytes; the body reader hands each list element to
 * deserializeFirewallRuleGroupMetadataDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallRuleGroupMetadata
import aws.sdk.kotlin.services.route53resolver.model.ListFirewallRuleGroupsResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

private val FIREWALLRULEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FirewallRuleGroups"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLRULEGROUPS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Always throws: a known error code becomes its modeled exception, any other code the base
 * exception with the service's message.
 */
internal fun throwListFirewallRuleGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes and
    // wrappedCall carries it; the exception deserializers below receive a body they can read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape itself cannot be parsed, the caller gets a base exception wrapping
        // the cause, tagged with the response but no error details.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are compared with exact, case-sensitive equality: "ThrottlingException" reaches its
    // deserializer, but "throttlingexception" or any code beyond these four, say
    // "ConflictException", takes the else branch.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }

    // Metadata is attached on the typed and fallback paths alike, once the exception is chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListFirewallRuleGroupsOperationBody(builder: ListFirewallRuleGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A JSON null element throws, so [{...}, null] fails the whole response, while []
                // sets an empty list rather than leaving the member unset.
                FIREWALLRULEGROUPS_DESCRIPTOR.index -> builder.firewallRuleGroups =
                    deserializer.deserializeList(FIREWALLRULEGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<FirewallRuleGroupMetadata>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeFirewallRuleGroupMetadataDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'FirewallRuleGroups'.") }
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
