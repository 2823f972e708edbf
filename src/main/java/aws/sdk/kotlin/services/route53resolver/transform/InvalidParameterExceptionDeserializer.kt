/*
 * Builds an InvalidParameterException from an HTTP error response: the whole body is parsed into a
 * fresh builder by its serde function, then corrected and built; the context is unused.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.InvalidParameterException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeInvalidParameterExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidParameterExceptionDeserializer : HttpDeserialize<InvalidParameterException> {
    /**
     * Reads the entire body first, suspending until it arrives, then parses it.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InvalidParameterException {
        val builder = InvalidParameterException.Builder()
        // A missing body leaves the error's members unset.
        call.response.body.readAll()?.let { deserializeInvalidParameterExceptionError(builder, it) }
        // Ordered after parsing and before build, so it applies to whatever members were set.
        builder.correctErrors()
        return builder.build()
    }
}
