/*
 * Turns an error response into a ValidationException. Unlike the serde deserializer of the same
 * name, which is handed a payload that has already been read, this one suspends to read the body
 * itself and then uses the same JSON reader, correctErrors and build steps.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ValidationException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeValidationExceptionError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserialize<ValidationException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ValidationException {
        val builder = ValidationException.Builder()
        // A missing body leaves the error's members unset.
        call.response.body.readAll()?.let { deserializeValidationExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
