/*
 * Turns the HTTP response of a CreateResolverRule call into a CreateResolverRuleResponse, or
 * throws a service exception built from the error body. On success the body is read once and
 * parsed as a JSON object, and only its ResolverRule member is copied into the response builder.
 * On failure the body is read and put back into a copy of the call, so the deserializer chosen by
 * the error code can read the same bytes again.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.CreateResolverRuleResponse
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeResolverRuleDocument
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateResolverRuleOperationDeserializer : HttpDeserialize<CreateResolverRuleResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) : CreateResolverRuleResponse {
        val response = call.response
        // throwCreateResolverRuleError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwCreateResolverRuleError(context, call)
        val builder = CreateResolverRuleResponse.Builder()
        val payload = response.body.readAll()
        // With no body, every response field stays unset and the builder is still built.
        if (payload != null) deserializeCreateResolverRuleOperationBody(builder, payload)
        
        // Runs after parsing, so it sees whatever fields the body set, including none.
        builder.correctErrors()
        
        return builder.build()
    }
}

internal suspend fun throwCreateResolverRuleError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll has consumed the body, so the response is rebuilt around the bytes already read
    // before it is handed to any error deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // An error body that cannot be parsed still ends in a Route53ResolverException, keeping
        // the parse failure as its cause and passing null in place of error details.
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The code is matched by exact string; any other code falls through to a generic exception
    // carrying only the parsed message.
    val exception = when (errorDetails.code) {

        "LimitExceededException" -> {
            LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        }

        "ResourceUnavailableException" -> {
            ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        }

        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        }

        "ResourceExistsException" -> {
            ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall)
        }

        "InternalServiceErrorException" -> {
            InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall)
        }

        "InvalidRequestException" -> {
            InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        }

        "InvalidParameterException" -> {
            InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        }

        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        }

        else -> {
            Route53ResolverException(errorDetails.message)
        }
    }

    // Each branch, including the generic one, gets the response and error details attached before
    // it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeCreateResolverRuleOperationBody(builder: CreateResolverRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESOLVERRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResolverRule"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLVERRULE_DESCRIPTOR)

    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object. Unknown members are skipped. If
            // ResolverRule appears twice, the second assignment overwrites the first.
            when (findNextFieldIndex()) {
                RESOLVERRULE_DESCRIPTOR.index -> builder.resolverRule = deserializeResolverRuleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }



}
