/*
 * Turns the HTTP response of the firewall domain import call into either a filled response builder
 * or a thrown exception. On success the JSON body is read key by key, and each key is matched
 * through the field descriptors in OBJ_DESCRIPTOR to a builder property. On failure the error code
 * is read from the headers and body first. That code picks a per-error deserializer, and shared
 * error metadata is attached before the result is thrown.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.FirewallDomainListStatus
import aws.sdk.kotlin.services.route53resolver.model.ImportFirewallDomainsResponse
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

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
/**
 * Declared with the Enum kind, but read below as a plain string and then mapped with
 * FirewallDomainListStatus.fromValue.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
private val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))

/**
 * Registering the four fields here gives each descriptor the index that findNextFieldIndex reports
 * in the read loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSMESSAGE_DESCRIPTOR)
}

/**
 * Never returns normally, since every path ends in a throw. The call is rebuilt around the given
 * payload so that each error deserializer gets the payload bytes together with the original
 * response.
 */
internal fun throwImportFirewallDomainsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed, a generic service exception wrapping the cause is
    // thrown, with metadata taken from the response and no parsed error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, errorMetadata = null)
        throw ex
    }

    // A missing code becomes "Unknown", which matches no branch and falls through to a generic
    // exception carrying the parsed message. A code of "ThrottlingException", for example, is
    // handed to the throttling deserializer with the wrapped call.
    val deserializedErr = when (errorDetails.code ?: "Unknown") {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is set from the wrapped response and the parsed details, whichever branch built the
    // exception.
    deserializedErr.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw deserializedErr
}

/**
 * Expects a non-null JSON object body. Keys that are absent leave the matching builder properties
 * untouched.
 */
internal fun deserializeImportFirewallDomainsOperationBody(builder: ImportFirewallDomainsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Keys with
        // no descriptor are skipped rather than rejected, so extra fields in a response do not
        // stop parsing.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The status text is looked up with fromValue, so the builder stores a
                // FirewallDomainListStatus value instead of the raw string.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { FirewallDomainListStatus.fromValue(it) }
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
