/*
 * Builds a ThrottlingException for an HTTP error response. It fills a builder from any payload
 * with deserializeThrottlingExceptionError, then calls correctErrors and build. The context and
 * call are not read.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // A null payload leaves the error's members unset.
        payload?.let { deserializeThrottlingExceptionError(builder, it) }
        // Also reached when the payload is null, so the exception is always finalized the same
        // way.
        builder.correctErrors()
        return builder.build()
    }
}
