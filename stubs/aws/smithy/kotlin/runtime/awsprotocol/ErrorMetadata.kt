// Stand-in for aws.smithy.kotlin.runtime.awsprotocol: the parsed error details, withPayload and
// both forms of setAseErrorMetadata.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

interface AwsErrorDetails {
    val code: String?
    val message: String?
    val requestId: String?
}

data class ErrorDetails(
    override val code: String?,
    override val message: String?,
    override val requestId: String?,
) : AwsErrorDetails

/** The same status and headers, with the given bytes as the body (empty when null). */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/** Attaches the response and the parsed error details to a [ServiceException]. */
fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    if (exception is ServiceException) {
        exception.response = response
        exception.errorDetails = errorDetails
    }
}

fun Throwable.setAseErrorMetadata(response: HttpResponse, errorMetadata: AwsErrorDetails? = null) {
    setAseErrorMetadata(this, response, errorMetadata)
}
