/*
 * Wraps one optional id. A caller builds it with GetOutpostResolverRequest { id = value }. The
 * companion invoke passes the block to apply on a fresh Builder, and the private constructor
 * copies id out of it.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of GetOutpostResolver.
 */
public class GetOutpostResolverRequest private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetOutpostResolverRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetOutpostResolverRequest = GetOutpostResolverRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
