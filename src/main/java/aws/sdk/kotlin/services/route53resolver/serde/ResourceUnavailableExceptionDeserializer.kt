/*
 * Builds a ResourceUnavailableException for an HTTP error response. It fills a builder from the
 * payload with deserializeResourceUnavailableExceptionError when bytes exist, then calls
 * correctErrors and build. The context and call are not read.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ResourceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceUnavailableException {
        val builder = ResourceUnavailableException.Builder()
        // A null payload leaves the error's members unset.
        payload?.let { deserializeResourceUnavailableExceptionError(builder, it) }
        // Reached for null payloads too, so the builder is always finalized the same way.
        builder.correctErrors()
        return builder.build()
    }
}
