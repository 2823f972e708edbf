/*
 * Tests query-log-config creation, including how CreatorRequestId is filled. The shared context
 * carries an idempotency token provider returning "tok". The serializer writes a caller-set
 * CreatorRequestId as is and uses the provider's token only when it is unset. The first test also
 * reads a full 200 body and a LimitExceededException body, and the second checks the fallback
 * alone.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.call
import aws.sdk.kotlin.services.route53resolver.model.CreateResolverQueryLogConfigRequest
import aws.sdk.kotlin.services.route53resolver.model.LimitExceededException
import aws.sdk.kotlin.services.route53resolver.model.ResolverQueryLogConfigStatus
import aws.sdk.kotlin.services.route53resolver.model.ShareStatus
import aws.sdk.kotlin.services.route53resolver.model.Tag
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class CreateResolverQueryLogConfigTest {
    /**
     * The provider is set on the context that is passed to serialize, which is where the fallback
     * token "tok" in the second test comes from.
     */
    private val context = ExecutionContext().apply { tokenProvider = IdempotencyTokenProvider { "tok" } }

    @Test
    fun `request with its own CreatorRequestId, response and error`() = runBlocking<Unit> {
        val request = CreateResolverQueryLogConfigRequest {
            name = "n"; destinationArn = "arn:d"; creatorRequestId = "c"
            tags = listOf(Tag { key = "k1"; value = "v1" }, Tag { key = "k2"; value = "v2" })
        }
        // Members come out in alphabetical order (CreatorRequestId, DestinationArn, Name, Tags),
        // so a new member's place in this string follows its name.
        assertEquals(
            """{"CreatorRequestId":"c","DestinationArn":"arn:d","Name":"n","Tags":[{"Key":"k1","Value":"v1"},{"Key":"k2","Value":"v2"}]}""",
            requestBody(CreateResolverQueryLogConfigOperationSerializer().serialize(context, request)),
        )

        val body = """{"ResolverQueryLogConfig":{"Id":"q-1","OwnerId":"o","Status":"CREATING","ShareStatus":"NOT_SHARED","AssociationCount":2,""" +
            """"Arn":"arn:q","Name":"n","DestinationArn":"arn:d","CreatorRequestId":"c","CreationTime":"t"}}"""
        val c = CreateResolverQueryLogConfigOperationDeserializer().deserialize(context, call(200, body)).resolverQueryLogConfig!!
        // AssociationCount arrives as the JSON number 2 and compares equal to the Int 2.
        // CreationTime stays the plain string "t".
        assertEquals(
            listOf("q-1", "o", ResolverQueryLogConfigStatus.Creating, ShareStatus.NotShared, 2, "arn:q", "n", "arn:d", "c", "t"),
            listOf(c.id, c.ownerId, c.status, c.shareStatus, c.associationCount, c.arn, c.name, c.destinationArn, c.creatorRequestId, c.creationTime),
        )

        val error = """{"__type":"LimitExceededException","Message":"too many","ResourceType":"ResolverQueryLogConfig"}"""
        val ex = assertThrows<LimitExceededException> { CreateResolverQueryLogConfigOperationDeserializer().deserialize(context, call(400, error)) }
        assertEquals(listOf("too many", "ResolverQueryLogConfig"), listOf(ex.message, ex.resourceType))
    }

    @Test
    fun `an unset CreatorRequestId is taken from the context's token provider`() = runBlocking<Unit> {
        val request = CreateResolverQueryLogConfigRequest { name = "n" }
        // Only name is set, yet the body gains "CreatorRequestId":"tok" from the provider, placed
        // first by the alphabetical order.
        assertEquals("""{"CreatorRequestId":"tok","Name":"n"}""", requestBody(CreateResolverQueryLogConfigOperationSerializer().serialize(context, request)))
    }
}
