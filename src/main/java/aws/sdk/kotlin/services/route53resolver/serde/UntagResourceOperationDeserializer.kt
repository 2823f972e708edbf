/*
 * Turns the HTTP response of an untag-resource call into either an empty UntagResourceResponse or
 * a thrown service exception. deserialize checks the status first and hands any non-success call
 * to throwUntagResourceError, which never returns, so only successful calls reach the builder. The
 * error path reads an error code from the headers and payload, then picks an exception
 * deserializer by that code.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response has no members, so the body of a success response is not read.
 */
class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        if (!call.response.status.isSuccess()) {
            // throwUntagResourceError returns Nothing, so a failed status can never fall through
            // to building a response.
            throwUntagResourceError(context, call, payload)
        }

        val builder = UntagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // A copy of the call is made whose response carries the already-read payload bytes, and that
    // copy is what each exception deserializer below receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error code cannot be parsed at all, a generic Route53ResolverException with the
        // parse failure as its cause is thrown, and its metadata gets null error details.
        val e = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes outside these five fall back to a plain Route53ResolverException with the service
    // message; for example "AccessDeniedException" is not listed here, so it takes the else
    // branch.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is attached to both specific and fallback exceptions, using the wrapped response
    // and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
