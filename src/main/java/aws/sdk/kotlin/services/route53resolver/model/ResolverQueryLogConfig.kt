/*
 * Carries one query logging configuration as ten nullable values. It is built by filling a Builder
 * and calling build(), whose private constructor reads each builder field once into a read-only
 * val.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class ResolverQueryLogConfig private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val ownerId: String? = builder.ownerId
    public val status: ResolverQueryLogConfigStatus? = builder.status
    public val shareStatus: ShareStatus? = builder.shareStatus
    /**
     * Null when unset, unlike 0, so a missing count and a count of zero can be told apart.
     */
    public val associationCount: Int? = builder.associationCount
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val destinationArn: String? = builder.destinationArn
    public val creatorRequestId: String? = builder.creatorRequestId
    /**
     * Raw text; nothing here parses it.
     */
    public val creationTime: String? = builder.creationTime

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var ownerId: String? = null
        public var status: ResolverQueryLogConfigStatus? = null
        public var shareStatus: ShareStatus? = null
        public var associationCount: Int? = null
        public var arn: String? = null
        public var name: String? = null
        public var destinationArn: String? = null
        public var creatorRequestId: String? = null
        public var creationTime: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResolverQueryLogConfig = ResolverQueryLogConfig(this)

        /**
         * Hands back the same builder with every field as it was.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
