/*
 * Turns an HTTP error response into an InternalServiceErrorException by filling a fresh builder
 * from the full response body, then correcting and building it; the context is unused.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.InternalServiceErrorException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeInternalServiceErrorExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServiceErrorExceptionDeserializer : HttpDeserialize<InternalServiceErrorException> {
    /**
     * Suspends while the whole body is read before any parsing starts.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InternalServiceErrorException {
        val builder = InternalServiceErrorException.Builder()
        // A missing body leaves the error's members unset.
        call.response.body.readAll()?.let { deserializeInternalServiceErrorExceptionError(builder, it) }
        // Runs after parsing and before build, so it sees whichever members the body set.
        builder.correctErrors()
        return builder.build()
    }
}
