/*
 * Backs a JS map with an InputStream of JSON text. The text form is read from the stream, and the
 * standard map is parsed from that text through the converter.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8Object
import com.fasterxml.jackson.databind.node.ObjectNode
import app.runtime.JSContext
import java.io.InputStream

@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
internal class StreamJSMap(
    private val stream: InputStream,
    context: JSContext,
    converter: JSConverter<Map<String, Any>, ObjectNode, V8Object> = DefaultJSMapConverter
) : BaseJSMap(context, converter) {
    override fun convertStandard(): Map<String, Any> {
        // Unchecked cast: the converter's parse result is taken to be a map with String keys.
        return converter.toStandard(stringify) as Map<String, Any>
    }

    // Reads the whole stream and closes it afterwards.
    override fun convertStringify(): String {
        // Bytes are decoded as UTF-8.
        return stream.use { it.readBytes().decodeToString() }
    }

    override fun equals(other: Any?) = if (other is StreamJSMap) {
        other.stream == stream
    } else {
        false
    }

    override fun hashCode(): Int {
        return stream.hashCode()
    }
}
