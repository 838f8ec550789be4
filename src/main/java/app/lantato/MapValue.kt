/*
 * Wraps an in-memory Java map as a map value: the map is its standard form, and the converter
 * produces its text. Asking for a tree throws, and equality and hashing follow the map's own
 * equals and hashCode.
 */
package app.lantato

import app.runtime.JSContext
import com.fasterxml.jackson.databind.JsonNode

internal class MapValue internal constructor(private val map: Map<*, *>, context: JSContext) : JsMapBase(context, NullAdapterHolder.INSTANCE) {
  override fun getStandard(): Map<*, *> {
    return map
  }

  override fun convertNode(): JsonNode {
    throw IllegalStateException("In order to prevent OOM, should never covert standard to node")
  }

  override fun convertStringify(): String {
    return converter.toString(map)
  }

  override fun convertStandard(): Map<*, *> {
    return map
  }

  override fun equals(other: Any?): Boolean {
    val mapValue = other as? MapValue ?: return false
    return mapValue.map == map
  }

  override fun hashCode(): Int {
    return map.hashCode()
  }
}
