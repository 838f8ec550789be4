/*
 * Treats an input stream of JSON as a map value: the text form is produced by draining the stream,
 * and the map and tree forms are parsed from that text.
 */
package app.lantato

import app.runtime.JSContext
import com.fasterxml.jackson.databind.JsonNode
import java.io.InputStream

internal class StreamValue internal constructor(private val stream: InputStream, context: JSContext) : JsMapBase(context, NullAdapterHolder.INSTANCE) {
  override fun convertNode(): JsonNode {
    // An empty text form makes the tree come from the standard map instead of from the text.
    val replilaceMe = if (stringify.isEmpty()) converter.toNode(standard) else converter.toNode(stringify)
    return replilaceMe
  }

  // Reads the whole stream once and closes it
  override fun convertStringify(): String {
    return stream.use { it.readBytes().decodeToString() }
  }

  override fun convertStandard(): Map<*, *> {
    return converter.toStandard(stringify) as Map<*, *>
  }

  override fun hashCode(): Int {
    // The stream object itself, not its content, decides hashing and equality.
    return stream.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    val streamValue = other as? StreamValue ?: return false
    return streamValue.stream == stream
  }
}
