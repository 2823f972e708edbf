/*
 * Converts a ListResolverRuleAssociations HTTP response into either a filled response builder or a
 * thrown exception. On success, deserializeListResolverRuleAssociationsOperationBody walks the
 * body's JSON object key by key against OBJ_DESCRIPTOR, and passes each element of the association
 * array to deserializeResolverRuleAssociationDocument. On failure,
 * throwListResolverRuleAssociationsError parses an error code from the headers and payload. It
 * then picks the matching per-error deserializer, attaches error metadata and throws. The
 * descriptors serve only the success path; the error path reads the payload through other
 * deserializers.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListResolverRuleAssociationsResponse
import aws.sdk.kotlin.services.route53resolver.model.ResolverRuleAssociation
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.transform.deserializeResolverRuleAssociationDocument
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
private val RESOLVERRULEASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResolverRuleAssociations"))
/**
 * Registering the three fields here gives each descriptor the index that findNextFieldIndex
 * reports, so the when branches below match only keys named in this object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOLVERRULEASSOCIATIONS_DESCRIPTOR)
}

/**
 * Returns Nothing, so every path ends in a throw: either a parse-failure exception or the mapped
 * service exception.
 */
internal fun throwListResolverRuleAssociationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read, so the response is rebuilt around them and the
    // call is copied. The per-error deserializers and the metadata then see a response that still
    // carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Any exception while reading the code and message is caught and rewrapped below, so a
        // malformed error body still surfaces as a Route53ResolverException.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The original exception is kept as the cause, and the metadata gets null details because
        // nothing was parsed.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Chooses the exception by code. For example, "ThrottlingException" builds a
    // ThrottlingException from the payload, while a code not listed falls to else and keeps only
    // the parsed message. Metadata is attached to whichever exception was built.
    val ex = when (errorDetails.code) {
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    throw ex
}

/**
 * Fills the caller's builder in place and returns nothing. Keys absent from the body leave the
 * matching builder properties untouched.
 */
internal fun deserializeListResolverRuleAssociationsOperationBody(builder: ListResolverRuleAssociationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; each branch
        // consumes exactly one value so the reader advances.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MAXRESULTS_DESCRIPTOR.index -> builder.maxResults = deserializeInt()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESOLVERRULEASSOCIATIONS_DESCRIPTOR.index -> builder.resolverRuleAssociations =
                    deserializer.deserializeList(RESOLVERRULEASSOCIATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResolverRuleAssociation>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole response; for example
                            // [{...}, null] throws here instead of yielding a one-element list.
                            val el0 = if (nextHasValue()) { deserializeResolverRuleAssociationDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ResolverRuleAssociations'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Keys not named in OBJ_DESCRIPTOR reach the else branch and are skipped, so new
                // server fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
