/*
 * Turns an HTTP error response into a ResourceInUseException, following the same steps as the
 * ResourceExistsException deserializer. It parses the body with
 * deserializeResourceInUseExceptionError, imported from the transform package. A null payload
 * leaves the builder untouched before correctErrors and build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ResourceInUseException
import aws.sdk.kotlin.services.route53resolver.transform.deserializeResourceInUseExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceInUseExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceInUseException {
        val builder = ResourceInUseException.Builder()
        payload?.let { deserializeResourceInUseExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
