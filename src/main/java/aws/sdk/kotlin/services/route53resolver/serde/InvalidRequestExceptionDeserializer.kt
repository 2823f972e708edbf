/*
 * Produces an InvalidRequestException from an HTTP error response by parsing the optional body
 * into a new builder, then running correctErrors and build in that order.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.InvalidRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidRequestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRequestException {
        val builder = InvalidRequestException.Builder()
        // Parsing is skipped for a null payload, so message stays unset.
        if (payload != null) {
            deserializeInvalidRequestExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
