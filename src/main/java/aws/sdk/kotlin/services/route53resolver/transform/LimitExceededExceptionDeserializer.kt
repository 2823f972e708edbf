/*
 * Turns an error response into a LimitExceededException. It suspends to read the whole response
 * body, fills the builder through the JSON error reader in the serde package when a body is there,
 * and always ends with correctErrors and build on that builder.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.LimitExceededException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeLimitExceededExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class LimitExceededExceptionDeserializer : HttpDeserialize<LimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // A missing body leaves the error's members unset.
        call.response.body.readAll()?.let { deserializeLimitExceededExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
