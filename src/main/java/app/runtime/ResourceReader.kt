/*
 * Reads a text asset from the application's assets as UTF-8 and returns it as one string.
 * Synchronized, so calls on ResourceReader run one at a time.
 */
package app.runtime

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.StandardCharsets
import kotlin.io.forEachLine

object ResourceReader {
    @Synchronized
    fun getResourceAsString(filename: String): String {
        m8_2.d(this, "getResourceAsString", "filename: $filename")
        val builder = StringBuilder()
        try {
            val reader: Reader = BufferedReader(
                InputStreamReader(AppContextHolder.getContext().resources.assets.open(filename), StandardCharsets.UTF_8)
            )
            // forEachLine closes the reader; each line gets a newline appended, so "a\nb" returns
            // "a\nb\n".
            reader.forEachLine {
                builder.appendLine(it)
            }
        } catch (e: IOException) {
            // On IOException the text read so far is returned, or an empty string if the open
            // failed.
            m8_2.g(this, "getResourceAsString", "Unable to load resource: $filename", e)
        }
        return builder.toString()
    }
}
