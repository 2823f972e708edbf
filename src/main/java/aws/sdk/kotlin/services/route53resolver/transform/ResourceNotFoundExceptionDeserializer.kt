/*
 * Builds a ResourceNotFoundException from an HTTP error response by reading the whole body and
 * letting the JSON error parser fill a builder before it is built.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // When readAll yields null, the parser is skipped and message and resourceType get nothing
        // from the payload.
        call.response.body.readAll()?.let { deserializeResourceNotFoundExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
