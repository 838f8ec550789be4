/*
 * Wraps a Jackson ObjectNode that serves as the tree form. Text comes from the converter, and the
 * V8 object is built from the node through nodeToV8. Conversion to a plain Java map is refused to
 * avoid copying a large tree.
 */
package app.lantato

import app.runtime.JSContext
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal class ObjectNodeValue internal constructor(private val objectNode: ObjectNode, context: JSContext) : JsMapBase(context, NullAdapterHolder.INSTANCE) {
  override fun getNode(): JsonNode {
    return objectNode
  }

  override fun convertNode(): JsonNode {
    return objectNode
  }

  override fun convertStringify(): String {
    return converter.toString(objectNode)
  }

  override fun convertStandard(): Map<*, *> {
    throw IllegalStateException("In order to prevent OOM, should never covert node to standard")
  }

  override fun createV8Value(context: JSContext): V8Value {
    return converter.nodeToV8(objectNode, context) as V8Object
  }

  override fun hashCode(): Int {
    return objectNode.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    // Only another ObjectNodeValue can be equal, and then only when the wrapped nodes are equal.
    return if (other as? ObjectNodeValue == null) false else (other as ObjectNodeValue).objectNode == objectNode
  }
}
