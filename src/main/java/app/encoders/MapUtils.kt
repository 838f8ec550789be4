/*
 * Helpers for record field maps and loosely typed value maps: one keeps field order while dropping
 * referenced fields and the "Id" field, the other reads a key as text.
 */
package app.encoders

import app.copilot.ui.RecordField
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

fun LinkedHashMap<String, RecordField>.filterVisible(): LinkedHashMap<String, RecordField> {
  return filterNot {
    it.value.isReferenced || it.value.apiName == "Id"
  } as LinkedHashMap<String, RecordField>
}

fun Map<String, Any?>.getString(key: String): String? {
  // JsonNull is a JsonPrimitive too, so it is tested here to give null rather than the text
  // "null".
  return when (val value = this[key]) {
    is JsonPrimitive -> if (value is JsonNull) null else value.content
    is String -> value
    else -> null
  }
}
