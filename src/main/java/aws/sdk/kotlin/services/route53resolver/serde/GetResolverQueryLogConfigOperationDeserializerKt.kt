/*
 * Maps a failed GetResolverQueryLogConfig reply to a typed service exception and parses a
 * successful reply's JSON body into the response builder. Error handling parses the code first,
 * then lets a per-code deserializer build the exception from a copy of the call that carries the
 * payload. Body parsing reads only the ResolverQueryLogConfig member and skips the rest.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigResponse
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

internal fun throwGetResolverQueryLogConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body is rebound onto a copied call because the per-code deserializers and the metadata
    // step read it from the response.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // A reply whose error envelope cannot be parsed still ends in a service exception,
        // wrapping the parse failure, with no parsed details.
        val err = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, callWithBody.response, null)
        throw err
    }

    // For example a reply with code "ResourceNotFoundException" is built by that deserializer,
    // while a code not listed here gets a generic exception holding only the message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // The parsed code and message go onto the chosen exception together with the response carrying
    // the payload.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val RESOLVERQUERYLOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,
        JsonSerialName("ResolverQueryLogConfig")
    )
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOLVERQUERYLOGCONFIG_DESCRIPTOR)
}

internal fun deserializeGetResolverQueryLogConfigOperationBody(builder: GetResolverQueryLogConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // Parsing stops when findNextFieldIndex returns null at the end of the object; members
        // other than ResolverQueryLogConfig are skipped.
        when (obj.findNextFieldIndex()) {
            RESOLVERQUERYLOGCONFIG_DESCRIPTOR.index -> builder.resolverQueryLogConfig = deserializeResolverQueryLogConfigDocument(deserializer)
            null -> break@loop
            else -> obj.skipValue()
        }
    }
}
