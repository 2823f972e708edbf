/*
 * Converts an InvalidTagException error response into the exception: an optional body is parsed by
 * deserializeInvalidTagExceptionError, after which correctErrors and build complete the builder.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.InvalidTagException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidTagExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidTagException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidTagException {
        val builder = InvalidTagException.Builder()
        // When payload is null no JSON is read.
        if (payload != null) {
            deserializeInvalidTagExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
