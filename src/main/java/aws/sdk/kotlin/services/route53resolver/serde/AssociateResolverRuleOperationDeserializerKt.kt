/*
 * Reads the JSON body of an AssociateResolverRule response and turns failed responses into typed
 * exceptions. The body reader fills only the builder's resolverRuleAssociation and hands that
 * nested object to its document deserializer. The error path parses the error code from the
 * headers and payload, then picks a matching exception deserializer. It attaches the same response
 * and error details to whichever exception it throws.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.AssociateResolverRuleResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.transform.deserializeResolverRuleAssociationDocument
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

/**
 * Describes the one top-level key read from the body; its index is what the field loop matches
 * against.
 */
private val RESOLVERRULEASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverRuleAssociation"))

/**
 * Object descriptor listing the known fields, so the deserializer can map JSON keys to descriptor
 * indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERRULEASSOCIATION_DESCRIPTOR)
}

internal fun deserializeAssociateResolverRuleOperationBody(
    builder: AssociateResolverRuleResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the next known key, null at the end of the
            // object, or some other value for a key not in OBJ_DESCRIPTOR.
            when (findNextFieldIndex()) {
                RESOLVERRULEASSOCIATION_DESCRIPTOR.index -> builder.resolverRuleAssociation = deserializeResolverRuleAssociationDocument(deserializer)

                // Null ends the loop; any other unmatched key has its value skipped, so unknown
                // fields are ignored and don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwAssociateResolverRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the already-read payload bytes so each exception deserializer
    // and the metadata step see the same body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    // If the error body itself can't be parsed, a generic service exception is thrown with the
    // parse failure as cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Maps the error code to a typed exception, for example "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer; an unlisted code falls back to a generic exception carrying
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }

    // Metadata is attached after the branch so every exception kind, including the fallback,
    // carries the response and parsed error details.
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}
