// Stand-in for aws.smithy.kotlin.runtime.http: HttpMethod, HttpStatusCode, Headers, HeadersBuilder,
// HttpBody, HttpCall and the isSuccess and readAll extensions.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.util.TreeMap

/**
 * Only POST here; the real enum also has GET, PUT, DELETE and more.
 */
enum class HttpMethod { POST }

class HttpStatusCode(val value: Int) {
    override fun toString(): String = value.toString()
}

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header values looked up by name without regard to case.
 */
open class Headers(values: Map<String, String> = emptyMap()) {
    protected val values: MutableMap<String, String> = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(values) }

    operator fun get(name: String): String? = values[name]

    override fun toString(): String = values.toString()
}

class HeadersBuilder : Headers() {
    /** Sets the header only if the request does not carry it yet. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

abstract class HttpBody {
    object Empty : HttpBody()

    companion object {
        /** An empty array gives [Empty]. */
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else ByteArrayContent(bytes)
    }
}

/** The body's bytes, the same on every call, or null for an empty body. */
suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

class HttpCall(val response: HttpResponse) {
    fun copy(response: HttpResponse = this.response): HttpCall = HttpCall(response)
}
