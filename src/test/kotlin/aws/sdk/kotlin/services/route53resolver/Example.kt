/*
 * Shows how one operation is driven by hand. A request is serialized and its method, path, headers
 * and body are printed. A success body is then parsed into the association, and an error body is
 * passed to the same deserializer so the thrown exception's class, message, status, code and
 * request id can be printed. The private call helper builds each response around the given bytes.
 */
package aws.sdk.kotlin.services.route53resolver

import aws.sdk.kotlin.services.route53resolver.model.AssociateResolverRuleRequest
import aws.sdk.kotlin.services.route53resolver.model.Route53ResolverException
import aws.sdk.kotlin.services.route53resolver.serde.AssociateResolverRuleOperationDeserializer
import aws.sdk.kotlin.services.route53resolver.serde.AssociateResolverRuleOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Does the host's part for one operation: serializes a request, then reads a success response and
 * an error response such as the service sends.
 */
fun main() {
    val context = ExecutionContext()
    val request = AssociateResolverRuleRequest {
        name = "corp-forwarding"
        resolverRuleId = "rslvr-rr-0123456789abcdef"
        vpcId = "vpc-0a1b2c3d"
    }
    // The serializer returns a request builder. The body line after it casts the body to
    // ByteArrayContent and fails if the body has another type.
    val http = AssociateResolverRuleOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url.path.encoded}")
    println("headers: ${http.headers}")
    println("body: ${(http.body as ByteArrayContent).bytes.decodeToString()}")

    val deserializer = AssociateResolverRuleOperationDeserializer()
    // trimMargin removes the leading "|" on the second line, so the two source lines join into one
    // JSON document.
    val ok = """{"ResolverRuleAssociation":{"Id":"rslvr-rrassoc-97242eaf88example","ResolverRuleId":"rslvr-rr-0123456789abcdef",
        |"Name":"corp-forwarding","VPCId":"vpc-0a1b2c3d","Status":"CREATING","StatusMessage":"[Trace id: 1-5dc5a8fa-ec2cc480d2ef07617example] Creating the association."}}""".trimMargin().encodeToByteArray()
    // The same bytes go in twice: once as the response body and once as the payload argument. The
    // !! throws if ResolverRuleAssociation is missing, but this body has it.
    val association = deserializer.deserialize(context, call(200, ok), ok).resolverRuleAssociation!!
    println("association: id=${association.id} rule=${association.resolverRuleId} name=${association.name} vpc=${association.vpcId} status=${association.status?.value}")

    // __type gives the error code that the error path matches. With status 400, the deserializer
    // is expected to throw instead of returning.
    val error = """{"__type":"ResourceNotFoundException","Message":"Resolver rule rslvr-rr-0123456789abcdef not found","ResourceType":"ResolverRule"}""".encodeToByteArray()
    try {
        deserializer.deserialize(context, call(400, error), error)
    } catch (ex: Route53ResolverException) {
        // The ?. reads print null instead of failing when the response or the error details are
        // absent.
        println("error: ${ex::class.simpleName}: ${ex.message} (status ${ex.response?.status}, code ${ex.errorDetails?.code}, request id ${ex.errorDetails?.requestId})")
    }
}

/**
 * Every response carries the same fixed request-id header, so a request id taken from the headers
 * would be that value.
 */
private fun call(status: Int, body: ByteArray) = HttpCall(
    HttpResponse(HttpStatusCode(status), Headers(mapOf("X-Amzn-RequestId" to "8d2ecd5f-0000-4c2e-b3a1-example")), HttpBody.fromBytes(body)),
)
