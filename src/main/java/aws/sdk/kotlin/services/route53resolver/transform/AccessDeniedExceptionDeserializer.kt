/*
 * Turns an error response into an AccessDeniedException. It suspends to read the whole body,
 * passes the bytes to the JSON error reader in the serde package, and then builds the exception.
 * The same builder object is used from the first step to the last.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.AccessDeniedException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeAccessDeniedExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // A missing body leaves the error's members unset.
        call.response.body.readAll()?.let { deserializeAccessDeniedExceptionError(builder, it) }
        // correctErrors runs whether or not a body was read, so both paths go through the same
        // step before build.
        builder.correctErrors()
        return builder.build()
    }
}
