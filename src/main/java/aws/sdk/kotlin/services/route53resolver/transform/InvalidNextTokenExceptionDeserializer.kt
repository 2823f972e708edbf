/*
 * Turns an HTTP error response into an InvalidNextTokenException: the full body feeds the matching
 * serde function into a new builder, which is then corrected and built; the context is unused.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.InvalidNextTokenException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeInvalidNextTokenExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidNextTokenExceptionDeserializer : HttpDeserialize<InvalidNextTokenException> {
    /**
     * Suspends while the body is read in full, then parses it in one pass.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidNextTokenException {
        val builder = InvalidNextTokenException.Builder()
        // A missing body leaves the error's members unset.
        call.response.body.readAll()?.let { deserializeInvalidNextTokenExceptionError(builder, it) }
        // Must stay between parsing and build so it acts on the parsed members.
        builder.correctErrors()
        return builder.build()
    }
}
