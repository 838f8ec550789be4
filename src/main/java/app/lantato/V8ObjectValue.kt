/*
 * Wraps a live V8 object as a map value. Its text comes from the context's stringify of the
 * object, and the tree and map forms are parsed from that text. Hashing uses the text, while
 * equality runs as a task on the runtime.
 */
package app.lantato

import app.runtime.JSContext
import app.runtime.JSTask
import com.eclipsesource.v8.V8Object
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel

internal class V8ObjectValue constructor(val v8Object: V8Object, val context: JSContext) : JsMapBase(context, NullAdapterHolder.INSTANCE) {

  // Tracks the V8 handle for this context
  init {
    v8Values.put(context, v8Object)
  }

  override fun convertNode(): JsonNode {
    return converter.toNode(stringify)
  }

  override fun convertStringify(): String {
    val stringify = context.stringify(v8Object)
    // A null stringify result becomes the empty string, which then flows into convertNode and
    // convertStandard.
    return stringify ?: ""
  }

  override fun convertStandard(): Map<*, *> {
    return converter.toStandard(stringify) as Map<*, *>
  }

  override fun hashCode(): Int {
    return stringify.hashCode()
  }

  // Compared on the runtime's worker; no result counts as not equal
  override fun equals(other: Any?): Boolean {
    val equals = context.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, JSTask(context, other, this, 7))
    return equals as Boolean? ?: false
  }
}
