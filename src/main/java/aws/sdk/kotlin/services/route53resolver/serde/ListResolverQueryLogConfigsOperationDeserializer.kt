/*
 * Turns the HTTP response of the ListResolverQueryLogConfigs operation into either a response
 * object or a thrown exception. deserialize checks the status first: a non-success status goes to
 * throwListResolverQueryLogConfigsError, which never returns. Otherwise the JSON body, when
 * present, is read key by key into a builder through the shared field descriptors, and then
 * correctErrors and build produce the result. On the error path, the error code parsed from the
 * headers and body picks a specific exception deserializer, and error metadata is attached before
 * the throw.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListResolverQueryLogConfigsResponse
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfig
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListResolverQueryLogConfigsOperationDeserializer : HttpDeserializer.NonStreaming<ListResolverQueryLogConfigsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResolverQueryLogConfigsResponse {
        // The error function returns Nothing, so code below this check runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwListResolverQueryLogConfigsError(context, call, payload)
        }

        val builder = ListResolverQueryLogConfigsResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run
        // on it.
        if (payload != null) {
            deserializeListResolverQueryLogConfigsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Each descriptor pairs a JSON key with its wire kind, and OBJ_DESCRIPTOR registers all four so
 * findNextFieldIndex can return the matching descriptor's index for each key it reads.
 */
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
private val RESOLVERQUERYLOGCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResolverQueryLogConfigs"))
private val TOTALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalCount"))
private val TOTALFILTEREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalFilteredCount"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOLVERQUERYLOGCONFIGS_DESCRIPTOR)
    field(TOTALCOUNT_DESCRIPTOR)
    field(TOTALFILTEREDCOUNT_DESCRIPTOR)
}

internal fun throwListResolverQueryLogConfigsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The specific error deserializers and the metadata get a response wrapped around the payload
    // bytes that are already in hand.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic service exception is thrown with the parse
        // failure as its cause, and its metadata is set with no error details.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not listed here, including a missing code, fall to a generic exception that carries
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is attached to every mapped exception, the generic one included, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListResolverQueryLogConfigsOperationBody(builder: ListResolverQueryLogConfigsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object; unknown keys
        // are skipped, so extra fields in a response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The parsed list replaces the builder's list: a JSON array of two objects yields
                // a two-element list, and an empty array yields an empty list.
                RESOLVERQUERYLOGCONFIGS_DESCRIPTOR.index -> builder.resolverQueryLogConfigs = deserializer.deserializeList(RESOLVERQUERYLOGCONFIGS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResolverQueryLogConfig>()
                    while (hasNextElement()) {
                        // A null element inside the array is rejected with
                        // DeserializationException instead of being added to the list.
                        val el0 = if (nextHasValue()) {
                            deserializeResolverQueryLogConfigDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ResolverQueryLogConfigs'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                TOTALCOUNT_DESCRIPTOR.index -> builder.totalCount = deserializeInt()
                TOTALFILTEREDCOUNT_DESCRIPTOR.index -> builder.totalFilteredCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
