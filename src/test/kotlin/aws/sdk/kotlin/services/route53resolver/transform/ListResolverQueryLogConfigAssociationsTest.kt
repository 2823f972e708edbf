/*
 * Checks only request serialization for listing query-log-config associations, using a fresh
 * context, with filters, paging and sorting set.
 */
package aws.sdk.kotlin.services.route53resolver.transform

import aws.sdk.kotlin.services.route53resolver.model.Filter
import aws.sdk.kotlin.services.route53resolver.model.ListResolverQueryLogConfigAssociationsRequest
import aws.sdk.kotlin.services.route53resolver.model.SortOrder
import aws.sdk.kotlin.services.route53resolver.requestBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ListResolverQueryLogConfigAssociationsTest {
    @Test
    fun request() = runBlocking<Unit> {
        val request = ListResolverQueryLogConfigAssociationsRequest {
            // The second filter has no values, so its object is just {"Name":"Status"}: an unset
            // list is omitted rather than written as null or [].
            filters = listOf(Filter { name = "ResourceId"; values = listOf("vpc-1", "vpc-2") }, Filter { name = "Status" })
            maxResults = 10; nextToken = "t0"; sortBy = "CreationTime"; sortOrder = SortOrder.Descending
        }
        // SortOrder.Descending becomes "DESCENDING". MaxResults is written as a number and SortBy
        // as a plain string.
        assertEquals(
            """{"Filters":[{"Name":"ResourceId","Values":["vpc-1","vpc-2"]},{"Name":"Status"}],"MaxResults":10,"NextToken":"t0","SortBy":"CreationTime","SortOrder":"DESCENDING"}""",
            requestBody(ListResolverQueryLogConfigAssociationsOperationSerializer().serialize(ExecutionContext(), request)),
        )
    }
}
