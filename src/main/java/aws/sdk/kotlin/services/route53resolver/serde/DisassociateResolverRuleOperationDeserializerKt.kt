/*
 * Turns the HTTP response of the DisassociateResolverRule call into Kotlin values. A failed
 * response becomes a thrown exception picked by its parsed error code. A successful JSON body
 * fills a DisassociateResolverRuleResponse builder, matched by the private field descriptors at
 * the end of the file.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.DisassociateResolverRuleResponse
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns, because every path ends in a throw. The payload is passed in separately and put
 * back onto a copy of the response, so each per-error deserializer and the metadata step read the
 * same bytes.
 */
internal fun throwDisassociateResolverRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body can't be parsed into a code and message, a generic service exception
    // is thrown with the parse failure as its cause, and its metadata gets only the response and
    // no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unknown or missing error codes fall back to the generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every branch, including the generic
    // fallback, carries the response along with the parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads one JSON object field by field. findNextFieldIndex gives the index of a known field, or
 * null at the end of the object. Keys not in OBJ_DESCRIPTOR are skipped, so extra keys in the body
 * don't fail the call. If ResolverRuleAssociation is absent, the builder field is left unset.
 */
internal fun deserializeDisassociateResolverRuleOperationBody(builder: DisassociateResolverRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (obj.findNextFieldIndex()) {
            RESOLVERRULEASSOCIATION_DESCRIPTOR.index -> builder.resolverRuleAssociation = deserializeResolverRuleAssociationDocument(deserializer)
            null -> break@loop
            else -> obj.skipValue()
        }
    }
}

private val RESOLVERRULEASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverRuleAssociation"))

/**
 * Only fields registered here can be matched by index in the loop above.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERRULEASSOCIATION_DESCRIPTOR)
}
