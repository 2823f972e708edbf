/*
 * Turns the HTTP reply to GetFirewallConfig into a GetFirewallConfigResponse or throws a typed
 * exception. deserialize first checks the status. A failed status goes to
 * throwGetFirewallConfigError, which parses the error code and throws a matching
 * Route53ResolverException subtype. A successful status has its JSON body read into a builder by
 * deserializeGetFirewallConfigOperationBody, after which correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetFirewallConfigResponse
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

internal class GetFirewallConfigOperationDeserializer : HttpDeserializer.NonStreaming<GetFirewallConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFirewallConfigResponse {
        val response = call.response
        // throwGetFirewallConfigError returns Nothing, so everything below runs only for a
        // successful status.
        if (!response.status.isSuccess()) throwGetFirewallConfigError(context, call, payload)

        val builder = GetFirewallConfigResponse.Builder()
        // A null payload skips parsing, so firewallConfig stays unset when correctErrors and build
        // run.
        payload?.let { deserializeGetFirewallConfigOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }

}

private val FIREWALLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallConfig"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIREWALLCONFIG_DESCRIPTOR)
}

internal fun throwGetFirewallConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes so that each error deserializer and the
    // metadata step get a call whose body holds them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic exception is thrown that keeps the parse
    // failure as its cause, with metadata set and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // The parsed code picks the typed deserializer. For example, "ThrottlingException" yields a
    // ThrottlingExceptionDeserializer result, and any unlisted code falls back to a plain
    // Route53ResolverException carrying the parsed message.
    val ex: Route53ResolverException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is attached on every branch before the throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads a JSON object and matches its keys to fields through the descriptor indexes.
 */
internal fun deserializeGetFirewallConfigOperationBody(builder: GetFirewallConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Unknown keys are
        // skipped with skipValue, so extra fields do not stop parsing. A repeated FirewallConfig
        // key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIREWALLCONFIG_DESCRIPTOR.index -> builder.firewallConfig = deserializeFirewallConfigDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
