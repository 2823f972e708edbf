/*
 * Holds both halves of GetOutpostResolver response parsing, called by the operation deserializer,
 * which picks one by HTTP status. On failure, the error thrower reads the error code, picks the
 * matching typed exception deserializer, attaches error metadata and throws. On success, the body
 * parser walks the JSON object and decodes its OutpostResolver member into the response builder.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetOutpostResolverResponse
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

private val OUTPOSTRESOLVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutpostResolver"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(OUTPOSTRESOLVER_DESCRIPTOR)
}

/**
 * Never returns: every path ends in a throw, so the caller's code after it runs only for
 * successful responses.
 */
internal fun throwGetOutpostResolverError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error headers or body cannot be parsed, a generic Route53ResolverException wrapping
    // the parse failure is thrown, with metadata set from the response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Known codes get their typed exception; any other code, including a missing one, falls to a
    // plain Route53ResolverException carrying the parsed message.
    val err: Route53ResolverException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeGetOutpostResolverOperationBody(builder: GetOutpostResolverResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unlisted fields are skipped, so a body like {"OutpostResolver":{...},"Extra":1}
            // still fills outpostResolver; null means the object has no more fields and ends the
            // loop.
            when (findNextFieldIndex()) {
                OUTPOSTRESOLVER_DESCRIPTOR.index -> builder.outpostResolver = deserializeOutpostResolverDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
