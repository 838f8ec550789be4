/*
 * Holds a list value as raw JSON text that serves as its stringify form. Only the V8 array is
 * derived from it, parsed through ListConverter, and both tree and plain-list conversions throw.
 * Equality and hashing compare the text exactly, so two encodings of one array differ.
 */
package app.lantato

import app.runtime.JSContext
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode

internal class StringValue internal constructor(private val json: String, context: JSContext) : JsListBase(context, ListConverter()) {
  override fun getStringify(): String {
    return json
  }

  override fun convertNode(): JsonNode {
    throw IllegalStateException("In order to prevent OOM, should never covert string to node")
  }

  override fun convertStringify(): String {
    return json
  }

  override fun convertStandard(): List<*> {
    throw IllegalStateException("In order to prevent OOM, should never covert string to standard")
  }

  override fun createV8Value(context: JSContext): V8Value {
    return converter.toV8(json, context) as V8Array
  }

  override fun hashCode(): Int {
    return json.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    val stringValue = other as? StringValue ?: return false
    return stringValue.json == json
  }
}
