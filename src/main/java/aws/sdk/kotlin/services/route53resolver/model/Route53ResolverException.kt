package aws.sdk.kotlin.services.route53resolver.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every error this service returns. An error code the client does not model is thrown as
 * this class, with the service's message.
 */
public open class Route53ResolverException : ServiceException {
    /**
     * The class is open so each modeled error can extend it, which means a catch of this type also
     * catches all of them.
     */
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
