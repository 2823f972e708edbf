/*
 * Turns a failed GetResolverQueryLogConfigAssociation HTTP reply into a thrown service exception,
 * and reads a successful JSON reply into the response builder. On the error path the code and
 * message are parsed from the headers and payload first, then a per-code exception deserializer is
 * picked and error metadata is attached before the throw. On the success path the top-level JSON
 * object is walked once, filling the one known field and skipping anything else.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigAssociationResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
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

internal fun throwGetResolverQueryLogConfigAssociationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read out of the response, so it is bound back onto a copy of
    // the call, letting the per-code deserializers and the metadata see the body.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic service exception wrapping the
        // cause is thrown, with null in place of parsed details.
        val err = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, callWithBody.response, null)
        throw err
    }

    // Codes not listed here fall to the else branch, which builds a generic exception carrying
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata from the parsed details is attached to whichever exception was chosen, so even the
    // generic fallback keeps the code and the raw response.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val RESOLVERQUERYLOGCONFIGASSOCIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,
        JsonSerialName("ResolverQueryLogConfigAssociation")
    )
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERQUERYLOGCONFIGASSOCIATION_DESCRIPTOR)
}

internal fun deserializeGetResolverQueryLogConfigAssociationOperationBody(builder: GetResolverQueryLogConfigAssociationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // findNextFieldIndex gives null once the object ends, which breaks the loop; fields with
        // any other index are skipped, so extra members in the reply do not stop parsing.
        when (obj.findNextFieldIndex()) {
            RESOLVERQUERYLOGCONFIGASSOCIATION_DESCRIPTOR.index -> builder.resolverQueryLogConfigAssociation = deserializeResolverQueryLogConfigAssociationDocument(deserializer)
            null -> break@loop
            else -> obj.skipValue()
        }
    }
}
