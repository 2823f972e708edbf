/*
 * Turns an error response into an AccessDeniedException. It makes a Builder, fills it from the
 * payload when there is one, runs correctErrors(), then builds the exception.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // A null payload leaves the error's members unset.
        payload?.let { deserializeAccessDeniedExceptionError(builder, it) }
        // Runs between parsing and build(), so any fix-up it makes sees the parsed members first.
        builder.correctErrors()
        return builder.build()
    }
}
