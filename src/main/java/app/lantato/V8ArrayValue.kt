/*
 * Wraps a live V8 array. Its text comes from the context's stringify of the array, and the tree
 * and plain-list forms are parsed from that text. Equality is decided by a task run on the
 * runtime, while hashing uses the text.
 */
package app.lantato

import app.runtime.JSContext
import app.runtime.JSTask
import com.eclipsesource.v8.V8Array
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel

internal class V8ArrayValue constructor(val v8Array: V8Array, val context: JSContext) : JsListBase(context, ListConverter()) {

  // Tracks the V8 handle for this context
  init {
    v8Values.put(context, v8Array)
  }

  override fun convertNode(): JsonNode {
    return converter.toNode(stringify)
  }

  override fun convertStringify(): String {
    val stringify = context.stringify(v8Array)
    // A null stringify result becomes the empty string, which the tree and list conversions then
    // parse.
    return stringify ?: ""
  }

  override fun convertStandard(): List<*> {
    return converter.toStandard(stringify) as List<*>
  }

  override fun hashCode(): Int {
    return stringify.hashCode()
  }

  // Compared on the runtime's worker; no result counts as not equal
  override fun equals(other: Any?): Boolean {
    val equals = context.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, JSTask(context, other, this, 6))
    return equals as Boolean? ?: false
  }
}
