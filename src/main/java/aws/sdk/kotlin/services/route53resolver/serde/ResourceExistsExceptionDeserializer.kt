/*
 * Turns an HTTP error response into a ResourceExistsException. When a body is present,
 * deserializeResourceExistsExceptionError parses it into the builder. With a null payload the
 * builder stays empty, yet it still goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ResourceExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceExistsException {
        val builder = ResourceExistsException.Builder()
        payload?.let { deserializeResourceExistsExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
