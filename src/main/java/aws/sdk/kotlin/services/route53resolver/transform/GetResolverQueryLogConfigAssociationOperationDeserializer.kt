/*
 * Turns the HTTP response of the get-query-log-config-association call into a response object or a
 * thrown service exception. deserialize sends non-success statuses to
 * throwGetResolverQueryLogConfigAssociationError. For a success status it fills a builder with
 * deserializeGetResolverQueryLogConfigAssociationOperationBody from the serde package. The error
 * path reads the body once, parses the error code and builds the matching exception from a copy of
 * the call that carries those bytes.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.GetResolverQueryLogConfigAssociationResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeGetResolverQueryLogConfigAssociationOperationBody
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetResolverQueryLogConfigAssociationOperationDeserializer : HttpDeserialize<GetResolverQueryLogConfigAssociationResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetResolverQueryLogConfigAssociationResponse {
        val response = call.response

        // The error function returns Nothing, so the builder is only created for success statuses.
        if (!response.status.isSuccess()) throwGetResolverQueryLogConfigAssociationError(context, call)

        val builder = GetResolverQueryLogConfigAssociationResponse.Builder()

        val payload = response.body.readAll()
        // A null body skips parsing and yields a response built from an empty builder.
        if (payload != null) {
            deserializeGetResolverQueryLogConfigAssociationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This function is internal rather than private, so other code in the module can reuse it. Its
 * code list adds AccessDeniedException and InvalidRequestException to the codes handled for the
 * endpoint call.
 */
internal suspend fun throwGetResolverQueryLogConfigAssociationError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure here throws a generic exception with metadata from the wrapped response and
    // no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // A code missing from this list, or a null code, produces the generic exception with the
    // server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is set only after the exception is chosen, so the specific and generic branches are
    // tagged the same way.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
