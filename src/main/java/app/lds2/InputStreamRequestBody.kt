/*
 * Streams an InputStream as an application/octet-stream request body; writeTo copies all of it to
 * the sink and closes the stream afterwards.
 */
package app.lds2

import okio.source
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.InputStream

class InputStreamRequestBody(val stream: InputStream) : RequestBody() {
    override fun contentType(): MediaType? {
        val mediaType = "application/octet-stream".toMediaTypeOrNull()
        return mediaType
    }

    override fun writeTo(sink: BufferedSink) {
        stream.use {
            val source = it.source()

            sink.writeAll(source)
        }
    }
}
