/*
 * Unwraps each ListResolverEndpointIpAddressesResponse page into its IpAddressResponse entries and
 * forwards them, in list order, to the wrapped collector.
 */
package aws.sdk.kotlin.services.route53resolver.paginators

import aws.sdk.kotlin.services.route53resolver.model.IpAddressResponse
import aws.sdk.kotlin.services.route53resolver.model.ListResolverEndpointIpAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

class IpAddressesFlowCollector<T>(
    private val collector: FlowCollector<IpAddressResponse>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException.
        val response = value as ListResolverEndpointIpAddressesResponse
        // A null or empty list forwards nothing; each entry waits for the downstream emit to
        // return before the next is sent.
        response.ipAddresses?.forEach{
            collector.emit(it)
        }
    }
}
