/*
 * Converts between input streams and strings, using UTF-8 both ways so a round trip keeps the text
 * unchanged.
 */
package com.salesforce.lmr.download

import com.google.common.io.CharStreams
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader

class StreamUtils {
    companion object {
        @Suppress("BlockingMethodInNonBlockingContext")
        fun streamToString(stream: InputStream?): String? {
            // A null stream yields null; otherwise the stream is read to its end.
            return if (stream == null) {
                null
            } else {
                CharStreams.toString(InputStreamReader(stream, Charsets.UTF_8))
            }
        }

        fun stringToStream(value: String): InputStream {
            return ByteArrayInputStream(value.toByteArray(Charsets.UTF_8))
        }
    }
}
