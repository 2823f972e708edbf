/*
 * Holds both halves of reading an UpdateResolverConfig response, each called from the operation
 * deserializer. throwUpdateResolverConfigError handles non-success statuses: it turns a failed
 * call into a thrown exception chosen by the error code.
 * deserializeUpdateResolverConfigOperationBody runs only when a successful call has a body, and
 * copies that JSON body's ResolverConfig member into the response builder.
 */
@file:JvmName("UpdateResolverConfigOperationDeserializerKt")

package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.model.UpdateResolverConfigResponse
import aws.sdk.kotlin.services.route53resolver.serde.deserializeResolverConfigDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwUpdateResolverConfigError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body bytes are read once up front and attached to a wrapped response and call copy, so
    // the modeled deserializers and the error metadata below all work from the same payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If no code and message can be parsed from the headers and payload, a base
    // Route53ResolverException carrying the cause is thrown instead, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    
    // Map the error code to its modeled exception; unknown codes fall back to the base exception
    val deserializer = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer()
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        else -> null
    }
    // The chosen deserializer reads wrappedCall rather than call, so it sees the payload already
    // read above. Whichever exception results gets the wrapped response and parsed details as
    // metadata before it is thrown.
    val e = deserializer?.deserialize(context, wrappedCall) ?: Route53ResolverException(errorDetails.message)
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateResolverConfigOperationBody(builder: UpdateResolverConfigResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val RESOLVERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverConfig"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(RESOLVERCONFIG_DESCRIPTOR)
        }

        // Walks the object's fields: the ResolverConfig index fills builder.resolverConfig, any
        // other key is skipped so unknown members don't fail the parse, and a null index means the
        // object has ended.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when (findNextFieldIndex()) {
                    RESOLVERCONFIG_DESCRIPTOR.index -> builder.resolverConfig = deserializeResolverConfigDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
