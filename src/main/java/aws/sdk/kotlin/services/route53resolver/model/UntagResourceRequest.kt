/*
 * Holds the input of the untag call: an optional resourceArn and an optional list of tag keys,
 * both taken from a Builder that callers fill inside the invoke block.
 */
package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of UntagResource.
 */
public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    /**
     * build() accepts a null list and an empty list alike, because no check is made here.
     */
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
