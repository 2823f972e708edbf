/*
 * Turns the HTTP response of a ListResolverRules call into a ListResolverRulesResponse, or throws
 * a typed Route53ResolverException subtype. On a status that is not a success, deserialize passes
 * control to throwListResolverRulesError. That function reads the body once and picks an exception
 * deserializer by error code. On success, the body bytes, if there are any, are read field by
 * field into a response builder by deserializeListResolverRulesOperationBody. correctErrors then
 * runs, followed by build.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ListResolverRulesResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeResolverRuleDocument
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Holds no state, and each call creates its own builder.
 */
class ListResolverRulesOperationDeserializer : HttpDeserialize<ListResolverRulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListResolverRulesResponse {
        val response = call.response
        // throwListResolverRulesError returns Nothing, so the parsing below runs only when the
        // status counts as a success.
        if (!response.status.isSuccess()) throwListResolverRulesError(context, call)
        val builder = ListResolverRulesResponse.Builder()
        val payload = response.body.readAll()
        // A missing body skips parsing, and the builder goes to correctErrors and build with
        // nothing set.
        if (payload != null) {
            deserializeListResolverRulesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. The Nothing return type is what lets deserialize treat the error branch as
 * terminal.
 */
internal suspend fun throwListResolverRulesError(context: ExecutionContext, call: HttpCall): Nothing {
    val payloadBytes: ByteArray? = call.response.body.readAll()
    // Wraps the already-read bytes back into a response. The per-code deserializers, given
    // wrappedCall, can then read the payload a second time.
    val wrappedResponse = call.response.withPayload(payloadBytes)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Any parse failure becomes a generic Route53ResolverException with the parse error as its
    // cause. Its metadata carries the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payloadBytes)
    } catch (ex: Exception) {
        throw Route53ResolverException(message = "Failed to parse response as 'awsJson1_1' error", cause = ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Matches the exact code string. For example, "ThrottlingException" goes to its own
    // deserializer, while an unlisted code falls back to a plain exception carrying the service
    // message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Runs for every branch, including the fallback, so each thrown exception carries the response
    // and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Expects one JSON object at the top level. The descriptors are built fresh on every call.
 */
internal fun deserializeListResolverRulesOperationBody(builder: ListResolverRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOLVERRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResolverRules"))

    // The when branches below compare against the field indexes held by these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOLVERRULES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends when findNextFieldIndex returns null at the end of the object. Unknown keys are
        // passed over by skipValue instead of failing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                MAXRESULTS_DESCRIPTOR.index -> builder.maxResults = deserializeInt()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A plain assignment, so if ResolverRules appears twice the later list wins.
                RESOLVERRULES_DESCRIPTOR.index -> builder.resolverRules = buildList {
                    deserializer.deserializeList(RESOLVERRULES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed and then dropped. For example,
                            // [rule, null, rule] yields a two-item list.
                            val el0 = if (nextHasValue()) {
                                deserializeResolverRuleDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { add(el0) }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
