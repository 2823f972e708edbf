/*
 * Describes one outpost resolver through eleven nullable properties, copied from a Builder when
 * built. There is no companion factory and the Builder constructor and build are internal, so
 * instances are made only by code in this module. Nothing is required, and no field is parsed or
 * checked.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class OutpostResolver private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Kept as raw strings, not parsed into time values, so comparing them needs a parse first.
     */
    public val creationTime: String? = builder.creationTime
    public val modificationTime: String? = builder.modificationTime
    public val creatorRequestId: String? = builder.creatorRequestId
    public val id: String? = builder.id
    /**
     * Copied as given with no range check, so zero or a negative count passes through.
     */
    public val instanceCount: Int? = builder.instanceCount
    public val preferredInstanceType: String? = builder.preferredInstanceType
    public val name: String? = builder.name
    /**
     * An OutpostResolverStatus rather than text, so code reading it should handle that type's
     * SdkUnknown case.
     */
    public val status: OutpostResolverStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val outpostArn: String? = builder.outpostArn

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var creationTime: String? = null
        public var modificationTime: String? = null
        public var creatorRequestId: String? = null
        public var id: String? = null
        public var instanceCount: Int? = null
        public var preferredInstanceType: String? = null
        public var name: String? = null
        public var status: OutpostResolverStatus? = null
        public var statusMessage: String? = null
        public var outpostArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OutpostResolver = OutpostResolver(this)

        /**
         * Returns the builder unchanged, since all eleven members are nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
