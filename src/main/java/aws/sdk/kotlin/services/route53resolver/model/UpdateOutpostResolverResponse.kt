/*
 * Wraps one optional OutpostResolver. Internal code fills the Builder and calls build(), and
 * correctErrors() returns the builder unchanged because nothing is required.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of UpdateOutpostResolver.
 */
public class UpdateOutpostResolverResponse private constructor(builder: Builder) {
    public val outpostResolver: OutpostResolver? = builder.outpostResolver

    @SdkDsl
    public class Builder {
        public var outpostResolver: OutpostResolver? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateOutpostResolverResponse = UpdateOutpostResolverResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
