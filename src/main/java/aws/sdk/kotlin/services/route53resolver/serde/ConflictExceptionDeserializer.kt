/*
 * Builds a ConflictException from an error response. A fresh Builder is filled from the payload
 * when present, then correctErrors() and build() run in that order.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        // A null payload leaves the error's members unset.
        payload?.let { deserializeConflictExceptionError(builder, it) }
        // Placed after parsing and before build(), so its fix-ups apply to the parsed members.
        builder.correctErrors()
        return builder.build()
    }
}
