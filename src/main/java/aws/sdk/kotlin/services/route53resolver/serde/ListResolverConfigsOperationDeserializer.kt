/*
 * Turns the HTTP result of the resolver-config listing call into either a
 * ListResolverConfigsResponse or a thrown exception. deserialize checks the status first. A
 * failure goes to throwListResolverConfigsError, which reads the error code and message, picks a
 * typed exception by code, attaches error metadata and throws it. A success body is walked by
 * deserializeListResolverConfigsOperationBody, which uses the descriptors to fill the builder's
 * nextToken and resolverConfigs. The builder then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListResolverConfigsResponse
import aws.sdk.kotlin.services.route53resolver.model.ResolverConfig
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

class ListResolverConfigsOperationDeserializer : HttpDeserializer.NonStreaming<ListResolverConfigsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResolverConfigsResponse {
        // throwListResolverConfigsError returns Nothing, so the builder code below is reached only
        // for success statuses.
        if (!call.response.status.isSuccess()) {
            throwListResolverConfigsError(context, call, payload)
        }

        val builder = ListResolverConfigsResponse.Builder()
        // With a null payload no field is read from the response, but correctErrors and build
        // still run.
        if (payload != null) {
            deserializeListResolverConfigsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListResolverConfigsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // payloadCall is a copy of the call whose response carries the payload bytes; it is what the
    // per-code deserializers receive, while the original call stays as it was.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    // If the error body itself cannot be parsed, a generic Route53ResolverException wraps the
    // cause, and its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(payloadCall.response, null)
        }
    }

    // Codes are matched as exact strings: "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, and any code not listed falls to a generic exception
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    ex.setAseErrorMetadata(payloadResponse, errorDetails)
    throw ex
}

/**
 * findNextFieldIndex matches incoming JSON keys against the descriptors registered in
 * OBJ_DESCRIPTOR. It returns the matched descriptor's index, or null at the end of the object.
 */
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
private val RESOLVERCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResolverConfigs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOLVERCONFIGS_DESCRIPTOR)
}

internal fun deserializeListResolverConfigsOperationBody(builder: ListResolverConfigsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Unrecognised keys fall to the
        // else branch, whose value skipValue discards.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The parsed list is assigned whole, so a second ResolverConfigs key in the same
                // object replaces the first.
                RESOLVERCONFIGS_DESCRIPTOR.index -> builder.resolverConfigs =
                    deserializer.deserializeList(RESOLVERCONFIGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResolverConfig>()
                        while (hasNextElement()) {
                            // A JSON null element aborts the whole parse: for [ {...}, null ] the
                            // second element throws DeserializationException. Each non-null
                            // element is parsed by deserializeResolverConfigDocument.
                            val el0 = if (nextHasValue()) {
                                deserializeResolverConfigDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'ResolverConfigs'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
