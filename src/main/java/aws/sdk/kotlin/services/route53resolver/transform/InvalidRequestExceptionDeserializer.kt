/*
 * Builds an InvalidRequestException from an HTTP error response by parsing the whole body into a
 * new builder, then correcting and building it; the context is unused.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.InvalidRequestException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeInvalidRequestExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidRequestExceptionDeserializer : HttpDeserialize<InvalidRequestException> {
    /**
     * Suspends while the full body is read, before the serde function parses it.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidRequestException {
        val builder = InvalidRequestException.Builder()
        // A missing body leaves the error's members unset.
        call.response.body.readAll()?.let { deserializeInvalidRequestExceptionError(builder, it) }
        // Sits after parsing and before build so it covers members the body left unset.
        builder.correctErrors()
        return builder.build()
    }
}
