// Stand-in for aws.smithy.kotlin.runtime.client: IdempotencyTokenProvider and the
// ExecutionContext.idempotencyTokenProvider extension.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

fun interface IdempotencyTokenProvider {
    fun generateToken(): String
}

/**
 * The context's provider, or one that gives a fresh random UUID on each call.
 */
val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = tokenProvider ?: IdempotencyTokenProvider { UUID.randomUUID().toString() }
