// Stand-in for aws.smithy.kotlin.runtime.http.content.ByteArrayContent: a body held in memory.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

class ByteArrayContent(val bytes: ByteArray) : HttpBody()
