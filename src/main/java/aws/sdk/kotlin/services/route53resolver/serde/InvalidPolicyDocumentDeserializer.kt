/*
 * Builds an InvalidPolicyDocument from an error response, parsing the body through
 * deserializeInvalidPolicyDocumentError when present and then calling correctErrors before build
 * whether or not a body arrived.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.InvalidPolicyDocument
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidPolicyDocumentDeserializer : HttpDeserializer.NonStreaming<InvalidPolicyDocument> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidPolicyDocument {
        val builder = InvalidPolicyDocument.Builder()
        // With no payload the builder is built with none of its fields set.
        if (payload != null) {
            deserializeInvalidPolicyDocumentError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
