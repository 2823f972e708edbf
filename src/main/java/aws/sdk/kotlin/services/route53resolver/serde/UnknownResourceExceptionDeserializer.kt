/*
 * Builds an UnknownResourceException for an HTTP error response. It fills a builder from any
 * payload with deserializeUnknownResourceExceptionError, then calls correctErrors and build. The
 * context and call are not read.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.UnknownResourceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UnknownResourceExceptionDeserializer : HttpDeserializer.NonStreaming<UnknownResourceException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnknownResourceException {
        val builder = UnknownResourceException.Builder()
        // A null payload leaves the error's members unset.
        payload?.let { deserializeUnknownResourceExceptionError(builder, it) }
        // Runs even without a payload, so a bodyless error still yields a built exception.
        builder.correctErrors()
        return builder.build()
    }
}
