/*
 * Holds two optional strings, vendorName and productId, copied from a Builder whose build() is the
 * only way to make an instance. Either member may stay null.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure the service returns.
 */
public class SubscriptionInfo private constructor(builder: Builder) {
    public val vendorName: String? = builder.vendorName
    public val productId: String? = builder.productId

    @SdkDsl
    public class Builder {
        public var vendorName: String? = null
        public var productId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubscriptionInfo = SubscriptionInfo(this)

        /**
         * Returns the builder unchanged because no member here is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
