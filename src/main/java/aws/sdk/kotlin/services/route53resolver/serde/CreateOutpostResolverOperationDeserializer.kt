/*
 * Turns the HTTP response of a CreateOutpostResolver call into either a
 * CreateOutpostResolverResponse or a thrown exception. deserialize checks the status first. On
 * failure, throwCreateOutpostResolverError reads the error code from the headers and payload and
 * hands the call to the deserializer for that code. On success,
 * deserializeCreateOutpostResolverOperationBody walks the JSON object and fills only the
 * OutpostResolver property of the builder. The file-level descriptors link that JSON key to the
 * field index the walk matches against.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.CreateOutpostResolverResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class CreateOutpostResolverOperationDeserializer : HttpDeserializer.NonStreaming<CreateOutpostResolverResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateOutpostResolverResponse {
        // throwCreateOutpostResolverError returns Nothing, so the builder below is only reached
        // for a success status.
        if (!call.response.status.isSuccess()) {
            throwCreateOutpostResolverError(context, call, payload)
        }

        val builder = CreateOutpostResolverResponse.Builder()
        // A null payload leaves every builder property unset, but correctErrors and build still
        // run.
        if (payload != null) {
            deserializeCreateOutpostResolverOperationBody(builder, payload)
        }
        // This runs after the body is read, so it sees every property the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Its index is what findNextFieldIndex returns when the body loop meets the "OutpostResolver" key.
 */
private val OUTPOSTRESOLVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutpostResolver"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(OUTPOSTRESOLVER_DESCRIPTOR)
}

internal fun throwCreateOutpostResolverError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read, so the response is rebuilt around them. The call
    // is then copied so the per-code deserializers and the error metadata both see that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body or headers cannot be parsed, a generic service exception is thrown
        // with the parse failure as its cause. Its metadata gets null details because none were
        // recovered.
        throw Route53ResolverException(message = "Failed to parse response as 'awsJson1_1' error", cause = ex)
            .apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // For example, code "ThrottlingException" is routed to ThrottlingExceptionDeserializer. Any
    // code not listed here yields a plain Route53ResolverException that carries only the parsed
    // message.
    val deserializedException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(message = errorDetails.message)
    }

    // The metadata is set on whichever exception was chosen, including the fallback.
    deserializedException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw deserializedException
}

internal fun deserializeCreateOutpostResolverOperationBody(builder: CreateOutpostResolverResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra fields in a response do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                OUTPOSTRESOLVER_DESCRIPTOR.index -> builder.outpostResolver = deserializeOutpostResolverDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
