/*
 * Carries one DNSSEC validation record as four nullable values. It is created only through
 * Builder.build(), which passes the builder to the private constructor that reads each field at
 * that moment.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class ResolverDnssecConfig private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val ownerId: String? = builder.ownerId
    public val resourceId: String? = builder.resourceId
    /**
     * Null when the builder never set it, which is distinct from every status object, including
     * SdkUnknown.
     */
    public val validationStatus: ResolverDnssecValidationStatus? = builder.validationStatus

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var ownerId: String? = null
        public var resourceId: String? = null
        public var validationStatus: ResolverDnssecValidationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResolverDnssecConfig = ResolverDnssecConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
