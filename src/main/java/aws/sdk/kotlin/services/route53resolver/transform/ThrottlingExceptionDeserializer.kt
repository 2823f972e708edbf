/*
 * Turns an error response into a ThrottlingException. It suspends to read the whole body, lets the
 * JSON error reader in the serde package fill the builder when a body is there, and always ends
 * with correctErrors and then build.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ThrottlingException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeThrottlingExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ThrottlingExceptionDeserializer : HttpDeserialize<ThrottlingException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // A missing body leaves the error's members unset.
        call.response.body.readAll()?.let { deserializeThrottlingExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
