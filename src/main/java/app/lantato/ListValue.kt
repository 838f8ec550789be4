/*
 * Wraps an in-memory Java list, which is its standard form, and produces text from it through
 * ListConverter. Building a tree from it is refused, and equality and hashing delegate to the
 * list's own contents.
 */
package app.lantato

import app.runtime.JSContext
import com.fasterxml.jackson.databind.JsonNode

internal class ListValue internal constructor(context: JSContext, private val list: List<*>) : JsListBase(context, ListConverter()) {
  override fun getStandard(): List<*> {
    return list
  }

  override fun convertNode(): JsonNode {
    throw IllegalStateException("In order to prevent OOM, should never covert standard to node")
  }

  override fun convertStringify(): String {
    return converter.toString(list)
  }

  override fun convertStandard(): List<*> {
    return list
  }

  override fun equals(other: Any?): Boolean {
    val listValue = other as? ListValue ?: return false
    return listValue.list == list
  }

  override fun hashCode(): Int {
    return list.hashCode()
  }
}
