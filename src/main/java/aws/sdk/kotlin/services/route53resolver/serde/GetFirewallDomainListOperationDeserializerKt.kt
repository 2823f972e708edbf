/*
 * Decodes the GetFirewallDomainList JSON body into the response builder and turns failed responses
 * into typed exceptions. The operation deserializer calls the error function on a non-success
 * status and the body function otherwise. The error path parses the code and message, picks a
 * matching exception deserializer, attaches error metadata and throws.
 */
@file:JvmName("GetFirewallDomainListOperationDeserializerKt")

package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FIREWALLDOMAINLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallDomainList"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLDOMAINLIST_DESCRIPTOR)
}

internal fun deserializeGetFirewallDomainListOperationBody(builder: aws.sdk.kotlin.services.route53resolver.model.GetFirewallDomainListResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object.
        // FirewallDomainList is decoded by deserializeFirewallDomainListDocument, and any other
        // key is skipped, so extra keys never stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIREWALLDOMAINLIST_DESCRIPTOR.index -> builder.firewallDomainList = deserializeFirewallDomainListDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwGetFirewallDomainListError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is wrapped back into the response. The exception
    // deserializers and the error metadata both work from this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception is thrown with the parse
        // failure as its cause and no error details.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // An unrecognised code falls back to a plain Route53ResolverException carrying the parsed
    // message.
    val ex: Route53ResolverException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
