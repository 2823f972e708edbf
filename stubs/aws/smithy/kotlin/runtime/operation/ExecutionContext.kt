// Stand-in for aws.smithy.kotlin.runtime.operation.ExecutionContext: the per-call context, which
// here only holds an optional idempotency token provider.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider

/**
 * Only a token provider here; the real context holds attributes.
 */
class ExecutionContext {
    var tokenProvider: IdempotencyTokenProvider? = null
}
