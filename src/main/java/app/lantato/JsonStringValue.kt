/*
 * Holds a map value as raw JSON text. The text is its own stringify form, and the tree, map and V8
 * forms are each parsed from that text on request. Equality and hashing compare the text exactly,
 * so the same object written with different spacing counts as different.
 */
package app.lantato

import app.runtime.JSContext
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode

internal class JsonStringValue internal constructor(private val json: String, context: JSContext) : JsMapBase(context, NullAdapterHolder.INSTANCE) {
  override fun getStringify(): String {
    return json
  }

  override fun convertNode(): JsonNode {
    return converter.toNode(json)
  }

  override fun convertStandard(): Map<*, *> {
    return converter.toStandard(json) as Map<*, *>
  }

  override fun convertStringify(): String {
    return json
  }

  override fun createV8Value(context: JSContext): V8Value {
    return converter.toV8(json, context) as V8Object
  }

  override fun hashCode(): Int {
    return json.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    val jsonStringValue = other as? JsonStringValue ?: return false
    return jsonStringValue.json == json
  }
}
