/*
 * Handles the list-resolver-DNSSEC-configs reply: throwListResolverDnssecConfigsError converts
 * error replies into thrown exceptions, and deserializeListResolverDnssecConfigsOperationBody
 * fills a response builder from a success body holding a paging token and ResolverDnssecConfig
 * objects. Both start from the raw payload; list elements are read one at a time by
 * deserializeResolverDnssecConfigDocument on the shared deserializer.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListResolverDnssecConfigsResponse
import aws.sdk.kotlin.services.route53resolver.model.ResolverDnssecConfig
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
private val RESOLVERDNSSECCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResolverDnssecConfigs"))
/**
 * NextToken is registered first here, but lookup is by index, so neither registration order nor
 * key order in the payload changes the result.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOLVERDNSSECCONFIGS_DESCRIPTOR)
}

/**
 * Always throws. Known error codes become their typed exceptions; any other code becomes a plain
 * Route53ResolverException carrying the service's message.
 */
internal fun throwListResolverDnssecConfigsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has been read once already, so the response is rebuilt with those bytes as its
    // body and the typed deserializers read them through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error shape yields a base exception carrying the parse failure as its
        // cause and the response, without error details.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Six codes are matched exactly, e.g. "InvalidNextTokenException" goes to
    // InvalidNextTokenExceptionDeserializer; a code spelled differently or not listed takes the
    // else branch.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata goes on whichever exception was chosen, just before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListResolverDnssecConfigsOperationBody(builder: ListResolverDnssecConfigsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // [] yields an empty list, while a null entry such as [{...}, null] throws and
                // fails the whole reply.
                RESOLVERDNSSECCONFIGS_DESCRIPTOR.index -> builder.resolverDnssecConfigs =
                    deserializer.deserializeList(RESOLVERDNSSECCONFIGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResolverDnssecConfig>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeResolverDnssecConfigDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ResolverDnssecConfigs'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // The end of the object is the loop's only exit; unknown keys are consumed by
                // skipValue first.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
