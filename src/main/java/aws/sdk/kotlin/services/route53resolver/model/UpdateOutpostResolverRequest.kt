/*
 * Holds the input of the outpost resolver update: an id, a name, an instanceCount and a
 * preferredInstanceType. All four are optional and are copied from a Builder filled inside the
 * invoke block.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UpdateOutpostResolver.
 */
public class UpdateOutpostResolverRequest private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val name: String? = builder.name
    /**
     * This is a nullable Int, and build() does no range check, so null, zero or a negative count
     * all reach the request.
     */
    public val instanceCount: Int? = builder.instanceCount
    public val preferredInstanceType: String? = builder.preferredInstanceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateOutpostResolverRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var name: String? = null
        public var instanceCount: Int? = null
        public var preferredInstanceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateOutpostResolverRequest = UpdateOutpostResolverRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
