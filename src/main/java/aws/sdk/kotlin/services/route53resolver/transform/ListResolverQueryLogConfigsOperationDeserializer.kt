/*
 * Turns the HTTP response of the list resolver query log configs call into a response object, or
 * throws an exception. On success, the class reads the whole body and fills a builder through the
 * body function. It then calls correctErrors and builds the result. On any non-success status, the
 * throw function reads the body once and parses the error code. It then passes a copy of the call
 * that carries those bytes to the deserializer chosen for that code.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ListResolverQueryLogConfigsResponse
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfig
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListResolverQueryLogConfigsOperationDeserializer : HttpDeserialize<ListResolverQueryLogConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListResolverQueryLogConfigsResponse {
        val response = call.response
        // The throw function returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) throwListResolverQueryLogConfigsError(context, call)

        val builder = ListResolverQueryLogConfigsResponse.Builder()
        // A null body skips parsing, but correctErrors and build still run, so the caller gets a
        // response whose fields were never set.
        response.body.readAll()?.let { deserializeListResolverQueryLogConfigsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwListResolverQueryLogConfigsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read here once, and withPayload attaches those bytes to a new response so that
    // each exception deserializer below can read them again through wrappedCall.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message come from the response headers and the JSON payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself can't be parsed, a generic exception wraps the cause and gets
        // metadata with no error details.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The code picks the exception type: "InvalidNextTokenException" goes to its own deserializer,
    // while any code not listed, such as "Foo", becomes a generic Route53ResolverException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to every exception
    // from this branch, including the generic one.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListResolverQueryLogConfigsOperationBody(builder: ListResolverQueryLogConfigsResponse.Builder, payload: ByteArray) {
    // The deserializer reads from the full payload, and the descriptors map each JSON key to a
    // field index that the loop below matches on.
    val deserializer: JsonDeserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOLVERQUERYLOGCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResolverQueryLogConfigs"))
    val TOTALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalCount"))
    val TOTALFILTEREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalFilteredCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOLVERQUERYLOGCONFIGS_DESCRIPTOR)
        field(TOTALCOUNT_DESCRIPTOR)
        field(TOTALFILTEREDCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next known key, null at the end of the
            // object, and anything else for an unknown key, whose value is skipped so that extra
            // keys don't stop parsing.
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESOLVERQUERYLOGCONFIGS_DESCRIPTOR.index -> builder.resolverQueryLogConfigs =
                    deserializer.deserializeList(RESOLVERQUERYLOGCONFIGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResolverQueryLogConfig>()
                        // JSON null elements are consumed and dropped, so [a, null, b] gives a
                        // list of two configs.
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeResolverQueryLogConfigDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Both counts are read as JSON integers into nullable builder fields, so a missing
                // key leaves them unset.
                TOTALCOUNT_DESCRIPTOR.index -> builder.totalCount = deserializeInt()
                TOTALFILTEREDCOUNT_DESCRIPTOR.index -> builder.totalFilteredCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
