/*
 * Builds a ServiceQuotaExceededException for an HTTP error response. It passes any payload to
 * deserializeServiceQuotaExceededExceptionError to fill a builder, then calls correctErrors and
 * build. The context and call are not read.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()
        // A null payload leaves the error's members unset.
        payload?.let { deserializeServiceQuotaExceededExceptionError(builder, it) }
        // Runs for null payloads as well, so every path returns a built exception.
        builder.correctErrors()
        return builder.build()
    }
}
