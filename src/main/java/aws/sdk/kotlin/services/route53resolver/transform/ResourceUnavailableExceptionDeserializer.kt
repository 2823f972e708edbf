/*
 * Builds a ResourceUnavailableException from an HTTP error response: the whole body is read and
 * passed to the error parser imported from the serde package, which fills a builder that is then
 * built.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ResourceUnavailableException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeResourceUnavailableExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceUnavailableExceptionDeserializer : HttpDeserialize<ResourceUnavailableException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResourceUnavailableException {
        val builder = ResourceUnavailableException.Builder()
        // When readAll yields null, the parser is skipped and the exception is built without
        // anything from the payload.
        call.response.body.readAll()?.let { deserializeResourceUnavailableExceptionError(builder, it) }
        // Runs on both paths, so it applies whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
