/*
 * Reads the response of an update-firewall-config call. A failed status goes to
 * throwUpdateFirewallConfigError, which maps the error code to an exception and throws it. A
 * success is parsed from JSON into UpdateFirewallConfigResponse. The body reader walks the
 * top-level object using OBJ_DESCRIPTOR, keeps only FirewallConfig, skips other keys, and hands
 * the nested struct to deserializeFirewallConfigDocument.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.model.UpdateFirewallConfigResponse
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateFirewallConfigOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFirewallConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFirewallConfigResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateFirewallConfigError(context, call, payload)
        }

        val builder = UpdateFirewallConfigResponse.Builder()
        // With a null payload the body is not parsed, so firewallConfig is never assigned on the
        // builder.
        if (payload != null) {
            deserializeUpdateFirewallConfigOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val FIREWALLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallConfig"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLCONFIG_DESCRIPTOR)
}

internal fun throwUpdateFirewallConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error code cannot be parsed, the parse failure is kept as the cause and the
        // metadata carries no error details.
        val e = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // This list includes AccessDeniedException and ValidationException; a code not listed, such as
    // InvalidRequestException, falls to the generic Route53ResolverException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeUpdateFirewallConfigOperationBody(builder: UpdateFirewallConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The loop ends only when findNextFieldIndex returns null at the end of the object.
    // Unrecognised keys are consumed with skipValue so that the reader stays aligned on the next
    // key.
    while (true) {
        when (obj.findNextFieldIndex()) {
            // If FirewallConfig appears twice, the later value overwrites the earlier one.
            FIREWALLCONFIG_DESCRIPTOR.index -> builder.firewallConfig = deserializeFirewallConfigDocument(deserializer)
            null -> break
            else -> obj.skipValue()
        }
    }
}
