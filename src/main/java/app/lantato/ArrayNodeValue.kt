/*
 * Wraps a Jackson ArrayNode as a list value whose tree form is the node itself, while its text and
 * V8 forms are produced from that node by ListConverter. Equality and hashing follow the wrapped
 * node.
 */
package app.lantato

import app.runtime.JSContext
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode

internal class ArrayNodeValue internal constructor(private val arrayNode: ArrayNode, context: JSContext) : JsListBase(context, ListConverter()) {
  override fun getNode(): JsonNode {
    return arrayNode
  }

  override fun convertNode(): JsonNode {
    return arrayNode
  }

  override fun convertStringify(): String {
    return converter.toString(arrayNode)
  }

  override fun convertStandard(): List<*> {
    // Turning the tree into plain Java lists is refused outright, so callers must use the node,
    // text or V8 form instead.
    throw IllegalStateException("In order to prevent OOM, should never covert node to standard")
  }

  override fun createV8Value(context: JSContext): V8Value {
    return converter.nodeToV8(arrayNode, context) as V8Array
  }

  override fun hashCode(): Int {
    return arrayNode.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    val node = other as? ArrayNodeValue ?: return false
    return node.arrayNode == arrayNode
  }
}
