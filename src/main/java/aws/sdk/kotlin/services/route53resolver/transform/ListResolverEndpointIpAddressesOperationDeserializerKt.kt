/*
 * Handles both outcomes of the list-resolver-endpoint-IP-addresses call. On failure, one function
 * reads the body, parses the error code and message, selects the matching exception deserializer
 * and throws its result with the response metadata attached. On success, the other function fills
 * the response builder with the paging token, the page size and the IP address list from the JSON
 * body.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.IpAddressResponse
import aws.sdk.kotlin.services.route53resolver.model.ListResolverEndpointIpAddressesResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeIpAddressResponseDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error body, picks an exception by error code and always throws.
 */
internal suspend fun throwListResolverEndpointIpAddressesError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read here once, and the same bytes are used for both parsing and
    // rebuilding the call.
    val payload = call.response.body.readAll()
    // The response is rebuilt around the bytes already read. The exception deserializers below
    // each read the body again, so they get this payload instead of a stream that has already been
    // consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The code and message come from the headers and JSON body. If parsing throws, a generic
    // Route53ResolverException is thrown instead, carrying the response but null details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched as exact strings. "ThrottlingException" gives a ThrottlingException built
    // from the same body, while a code that is not listed, such as "AccessDeniedException", falls
    // to the generic exception with only the parsed message.
    val e = when (errorDetails.code) {
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        else -> Route53ResolverException(errorDetails.message)
    }
    // The response and the parsed details are attached to whichever exception was chosen, just
    // before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the builder from a success body. A key that is absent from the JSON leaves its builder
 * member untouched.
 */
internal fun deserializeListResolverEndpointIpAddressesOperationBody(builder: ListResolverEndpointIpAddressesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val IPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IpAddresses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(IPADDRESSES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // MaxResults is read as an Int. The reader is positioned on this key's value.
                MAXRESULTS_DESCRIPTOR.index -> builder.maxResults = deserializeInt()
                // A new list replaces any earlier value, so if the key appears twice, the last
                // array wins.
                IPADDRESSES_DESCRIPTOR.index -> builder.ipAddresses =
                    deserializer.deserializeList(IPADDRESSES_DESCRIPTOR) {
                        val col0 = mutableListOf<IpAddressResponse>()
                        while (hasNextElement()) {
                            // Null elements are consumed and left out of the list
                            if (nextHasValue()) {
                                // Each element is read as an IpAddressResponse object through the
                                // same deserializer. For example, [{…},null,{…}] yields two
                                // entries.
                                col0.add(deserializeIpAddressResponseDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // End of object: no more keys to read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
