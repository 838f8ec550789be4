/*
 * Writes the opening headers of a multipart form-data file part into an in-memory byte stream:
 * boundary line, disposition carrying the file name, then content type.
 */
package ixnolio.upload

import java.io.ByteArrayOutputStream

internal class MultipartHeaderWriter(
    private val stream: ByteArrayOutputStream,
    private val fileName: String,
    private val contentType: String
) {
    fun write() {
        stream.write("--abcde12345\r\n".toByteArray())

        stream.write(
            ("Content-Disposition: form-data; name=\"file\"; filename=\"$fileName\"\r\n")
                .toByteArray()
        )

        stream.write(("Content-Type: $contentType\r\n").toByteArray())

        // This blank line ends the part headers, so bytes written next become the part body.
        stream.write("\r\n".toByteArray())
    }
}
