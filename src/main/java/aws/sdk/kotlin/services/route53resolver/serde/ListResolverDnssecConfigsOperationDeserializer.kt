/*
 * Parses the result of the DNSSEC-config listing call into a ListResolverDnssecConfigsResponse. A
 * non-success status is handed to throwListResolverDnssecConfigsError. A success body is read into
 * the builder by deserializeListResolverDnssecConfigsOperationBody, and correctErrors runs on the
 * builder just before build.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListResolverDnssecConfigsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@OptIn(kotlin.ExperimentalStdlibApi::class, kotlin.io.encoding.ExperimentalEncodingApi::class, aws.smithy.kotlin.runtime.InternalApi::class)
public class ListResolverDnssecConfigsOperationDeserializer : HttpDeserializer.NonStreaming<ListResolverDnssecConfigsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResolverDnssecConfigsResponse {
        if (!call.response.status.isSuccess()) {
            throwListResolverDnssecConfigsError(context, call, payload)
        }
        val builder = ListResolverDnssecConfigsResponse.Builder()
        // A null payload skips body parsing entirely, so the response is built with no fields read
        // from the wire.
        if (payload != null) {
            deserializeListResolverDnssecConfigsOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
