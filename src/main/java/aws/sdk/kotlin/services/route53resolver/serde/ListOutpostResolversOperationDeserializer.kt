/*
 * Turns a ListOutpostResolvers HTTP reply into a response. A non-success status goes to
 * throwListOutpostResolversError, which never returns; otherwise any body is read into a fresh
 * builder.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.ListOutpostResolversResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListOutpostResolversOperationDeserializer : HttpDeserializer.NonStreaming<ListOutpostResolversResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListOutpostResolversResponse {
        if(!call.response.status.isSuccess()) throwListOutpostResolversError(context, call, payload)
        val builder = ListOutpostResolversResponse.Builder()
        // A null payload leaves every field unset, and correctErrors still runs before build.
        if (payload != null ) {
            deserializeListOutpostResolversOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
