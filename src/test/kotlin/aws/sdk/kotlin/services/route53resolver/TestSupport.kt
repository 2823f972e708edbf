package aws.sdk.kotlin.services.route53resolver

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import org.junit.jupiter.api.Assertions.assertEquals

/** A call whose response has the given status, body and headers, as the service would send it. */
fun call(status: Int, body: String?, headers: Map<String, String> = emptyMap()): HttpCall =
    HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers), body?.let { HttpBody.fromBytes(it.encodeToByteArray()) } ?: HttpBody.Empty))

/** Checks what every operation's request shares and returns its JSON body. */
fun requestBody(request: HttpRequestBuilder): String {
    // Every operation shares a POST to the root path with the JSON 1.1 content type, so a failure
    // here points at shared request setup rather than at one operation's members.
    assertEquals("POST", request.method.name)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    // The cast fails the test if a serializer produces a body other than a byte array.
    return (request.body as ByteArrayContent).bytes.decodeToString()
}
