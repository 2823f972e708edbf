/*
 * Reads one JSON object into a SubscriptionInfo, copying ProductId and VendorName as strings and
 * skipping every other key. The loop stops when findNextFieldIndex reports the end of the object.
 * correctErrors then build produce the value.
 */
package aws.sdk.kotlin.services.route53resolver.serde

import aws.sdk.kotlin.services.route53resolver.model.SubscriptionInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val PRODUCTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProductId"))
private val VENDORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VendorName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(PRODUCTID_DESCRIPTOR)
    field(VENDORNAME_DESCRIPTOR)
}

internal fun deserializeSubscriptionInfoDocument(deserializer: Deserializer): SubscriptionInfo {
    val builder = SubscriptionInfo.Builder()
    // Reads from the caller's Deserializer rather than from bytes, so this can run nested inside a
    // larger document.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PRODUCTID_DESCRIPTOR.index -> builder.productId = deserializeString()
                VENDORNAME_DESCRIPTOR.index -> builder.vendorName = deserializeString()
                // An object with neither key, such as {}, exits at once and leaves both builder
                // members unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the object is consumed and before build.
    builder.correctErrors()
    return builder.build()
}
