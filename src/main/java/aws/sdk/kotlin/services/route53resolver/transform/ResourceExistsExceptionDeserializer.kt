/*
 * Builds a ResourceExistsException from an HTTP error response by reading the whole body and
 * letting the JSON error parser fill a builder before it is built.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ResourceExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceExistsExceptionDeserializer : HttpDeserialize<ResourceExistsException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResourceExistsException {
        val builder = ResourceExistsException.Builder()
        // When readAll yields null, the parser is skipped and message and resourceType get nothing
        // from the payload.
        call.response.body.readAll()?.let { deserializeResourceExistsExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
