/*
 * Produces a ResourceNotFoundException from an HTTP error response. It hands the payload bytes to
 * deserializeResourceNotFoundExceptionError to fill a builder, then runs correctErrors and build.
 * The context and call parameters are part of the HttpDeserializer.NonStreaming signature and are
 * not read.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ResourceNotFoundException
import aws.sdk.kotlin.services.route53resolver.transform.deserializeResourceNotFoundExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // A null payload leaves the error's members unset.
        payload?.let { deserializeResourceNotFoundExceptionError(builder, it) }
        // Runs whether or not a payload was present, so a bodyless error still passes through
        // correctErrors.
        builder.correctErrors()
        return builder.build()
    }
}
