/*
 * Holds the two helpers that ListResolverConfigsOperationDeserializer calls, under the JVM class
 * name set here. throwListResolverConfigsError reads a failed response's body once and parses the
 * error code. It then throws an exception chosen by that code.
 * deserializeListResolverConfigsOperationBody fills a response builder by walking the JSON fields
 * of a success body by descriptor index.
 */
@file:JvmName("ListResolverConfigsOperationDeserializerKt")

package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.ListResolverConfigsResponse
import aws.sdk.kotlin.services.route53resolver.model.ResolverConfig
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.serde.deserializeResolverConfigDocument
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

internal suspend fun throwListResolverConfigsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can be read only once here, so it is captured and wrapped back into the response.
    // This lets each per-code deserializer read it again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // An error body that will not parse still yields a thrown exception, carrying the parse
        // failure as its cause and no error details.
        val err = Route53ResolverException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    val wrappedCall = call.copy(response = wrappedResponse)
    // The parsed code picks a specific deserializer. Any other code, or none, falls back to a base
    // Route53ResolverException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServiceErrorException" -> InternalServiceErrorExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall)
        else -> Route53ResolverException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so every thrown error carries the
    // wrapped response and details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListResolverConfigsOperationBody(builder: ListResolverConfigsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    run {
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val RESOLVERCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResolverConfigs"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTTOKEN_DESCRIPTOR)
            field(RESOLVERCONFIGS_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Fields are read in whatever order they appear until findNextFieldIndex returns null
            // at the end of the object.
            while (true) {
                when (findNextFieldIndex()) {
                    // Plain assignment means a repeated NextToken key keeps its last value.
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    RESOLVERCONFIGS_DESCRIPTOR.index -> builder.resolverConfigs =
                        deserializer.deserializeList(RESOLVERCONFIGS_DESCRIPTOR) {
                            val col0 = mutableListOf<ResolverConfig>()
                            // For example, [{...}, null, {...}] yields a list of two configs.
                            while (hasNextElement()) {
                                // Null elements are consumed and left out of the list
                                val el0 = if (nextHasValue()) {
                                    // Each present element is parsed by
                                    // deserializeResolverConfigDocument from the same
                                    // deserializer, which advances past it.
                                    deserializeResolverConfigDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    continue
                                }
                                col0.add(el0)
                            }
                            col0
                        }
                    // Unrecognized keys have their values skipped, so a response with extra fields
                    // still parses.
                    null -> break
                    else -> skipValue()
                }
            }
        }
    }
}
