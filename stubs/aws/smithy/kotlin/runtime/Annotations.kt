// Stand-in for the runtime package aws.smithy.kotlin.runtime: the SdkDsl and InternalApi
// annotations, and ServiceException, the plain base exception that carries the error metadata.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.response.HttpResponse

annotation class SdkDsl

@RequiresOptIn
annotation class InternalApi

/**
 * Base of every service exception. setAseErrorMetadata fills [response] (status, headers with the
 * request id) and [errorDetails] (code, message, request id) when an error response is read.
 */
open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var response: HttpResponse? = null
    var errorDetails: AwsErrorDetails? = null
}
