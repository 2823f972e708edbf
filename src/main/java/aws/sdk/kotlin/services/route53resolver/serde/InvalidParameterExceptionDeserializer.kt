/*
 * Turns an InvalidParameterException error response into the exception object: the body, when
 * present, is parsed by deserializeInvalidParameterExceptionError into a fresh builder, then
 * correctErrors runs and build returns the result.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.InvalidParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterException {
        val builder = InvalidParameterException.Builder()
        // A null payload skips parsing, leaving every builder field unset.
        if (payload != null) {
            deserializeInvalidParameterExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
