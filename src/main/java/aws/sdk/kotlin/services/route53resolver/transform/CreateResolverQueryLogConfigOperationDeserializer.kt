/*
 * Turns the HTTP response of the CreateResolverQueryLogConfig call into either a response object
 * or a thrown service exception. The deserialize method checks the status first. A failing status
 * hands the call to the error function, which never returns. A success reads the whole body and
 * passes the bytes to the body function, which fills the builder's ResolverQueryLogConfig field
 * from JSON.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverQueryLogConfigResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateResolverQueryLogConfigOperationDeserializer : HttpDeserialize<CreateResolverQueryLogConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateResolverQueryLogConfigResponse {
        val response = call.response
        // Any status outside the success range ends here by throwing, so the code below only ever
        // sees a successful response.
        if (!response.status.isSuccess()) throwCreateResolverQueryLogConfigError(context, call)
        val builder = CreateResolverQueryLogConfigResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder untouched, so the response is built with no
        // ResolverQueryLogConfig.
        if (payload != null) {
            deserializeCreateResolverQueryLogConfigOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwCreateResolverQueryLogConfigError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes it, so the bytes are put back into a copied response; the per-code
    // deserializers below read wrappedCall and need the body again.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the body can't be parsed as an error at all, a generic exception is thrown with the parse
    // failure as its cause, carrying metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }

    // The error code picks a typed exception, each built by its own deserializer from the wrapped
    // call; any code not listed falls back to the generic service exception with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata from both the response and the parsed error details is attached to whichever
    // exception was chosen before it is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeCreateResolverQueryLogConfigOperationBody(
    builder: CreateResolverQueryLogConfigResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call; the index this field gets inside OBJ_DESCRIPTOR is
    // what findNextFieldIndex returns when the JSON key ResolverQueryLogConfig is met.
    val RESOLVERQUERYLOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverQueryLogConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLVERQUERYLOGCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys one at a time until the object ends, signalled by null; keys other than
        // ResolverQueryLogConfig are skipped, so extra fields in the response don't fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOLVERQUERYLOGCONFIG_DESCRIPTOR.index -> builder.resolverQueryLogConfig = deserializeResolverQueryLogConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
