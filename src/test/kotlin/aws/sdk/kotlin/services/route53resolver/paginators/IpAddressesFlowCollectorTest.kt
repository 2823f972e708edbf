/*
 * Checks that IpAddressesFlowCollector turns pages of endpoint IP address responses into single
 * addresses, keeping their order and skipping a page that has none.
 */
package aws.sdk.kotlin.services.route53resolver.paginators

import aws.sdk.kotlin.services.route53resolver.model.IpAddressResponse
import aws.sdk.kotlin.services.route53resolver.model.ListResolverEndpointIpAddressesResponse
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class IpAddressesFlowCollectorTest {
    /**
     * With no ids, takeIf yields null, so the page's ipAddresses is left unset rather than set to
     * an empty list.
     */
    private fun page(vararg ids: String?): ListResolverEndpointIpAddressesResponse = ListResolverEndpointIpAddressesResponse.Builder().apply {
        ipAddresses = ids.takeIf { it.isNotEmpty() }?.map { id -> IpAddressResponse.Builder().apply { ipId = id }.build() }
    }.build()

    @Test
    fun `pages become their IP addresses in order`() = runBlocking<Unit> {
        val ids = mutableListOf<String?>()
        // The middle page carries no list at all, and the expected result ip-1, ip-2, ip-3 shows
        // it contributes nothing.
        flowOf(page("ip-1", "ip-2"), page(), page("ip-3")).collect(IpAddressesFlowCollector { ids.add(it.ipId) })
        assertEquals(listOf("ip-1", "ip-2", "ip-3"), ids)
    }
}
