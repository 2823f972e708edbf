// Stand-in for aws.smithy.kotlin.runtime.http.operation: the serializer and deserializer
// interfaces of the current (HttpSerializer, HttpDeserializer) and older (HttpSerialize,
// HttpDeserialize) families.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface HttpSerializer {
    interface NonStreaming<in T> {
        fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

interface HttpDeserializer {
    /** [payload] is the response body already read, or null when there is none. */
    interface NonStreaming<out T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

interface HttpSerialize<in T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<out T> {
    suspend fun deserialize(context: ExecutionContext, call: HttpCall): T
}
