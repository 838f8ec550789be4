/*
 * Appends the closing multipart boundary, preceded by CRLF, to an in-memory byte stream.
 */
package ixnolio.upload

import java.io.ByteArrayOutputStream

internal class MultipartFooterWriter(
    private val stream: ByteArrayOutputStream,
    private val boundary: String
) {
    fun write() {
        stream.write("\r\n--$boundary--\r\n".toByteArray())
    }
}
