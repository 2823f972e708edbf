/*
 * Carries one resolver configuration record as four nullable values. build() hands the Builder to
 * the private constructor, which reads each field once, so reassigning a builder field afterward
 * does not reach the built object.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class ResolverConfig private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val resourceId: String? = builder.resourceId
    public val ownerId: String? = builder.ownerId
    public val autodefinedReverse: ResolverAutodefinedReverseStatus? = builder.autodefinedReverse

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var resourceId: String? = null
        public var ownerId: String? = null
        public var autodefinedReverse: ResolverAutodefinedReverseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResolverConfig = ResolverConfig(this)

        /**
         * Returns the same builder with no field changed or filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
