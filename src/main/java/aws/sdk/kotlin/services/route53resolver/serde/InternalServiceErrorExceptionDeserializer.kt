/*
 * Builds an InternalServiceErrorException from an error response. A non-null payload is parsed
 * into the builder, and then correctErrors runs before build. A null payload skips parsing and
 * leaves the message unset.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.InternalServiceErrorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServiceErrorExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServiceErrorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServiceErrorException {
        val builder = InternalServiceErrorException.Builder()
        payload?.let { deserializeInternalServiceErrorExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
