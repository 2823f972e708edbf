/*
 * Builds an InvalidNextTokenException from an error response. A non-null payload is parsed by
 * deserializeInvalidNextTokenExceptionError, and then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.InvalidNextTokenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidNextTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidNextTokenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidNextTokenException {
        val builder = InvalidNextTokenException.Builder()
        payload?.let { deserializeInvalidNextTokenExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
