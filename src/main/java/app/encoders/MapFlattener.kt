/*
 * Recursively flattens a string-keyed map: nested maps go through the same pass, and a top-level
 * "data" map has each {"value": x} entry replaced by x.
 */
package app.encoders

fun Map<*, *>.flattenData(): Map<String, Any?> {
  return map {
    val key = it.key as String
    val value = it.value

    when {
      key == "data" && value is Map<*, *> -> {
        val data = (value as Map<String, Any?>)

        val pairs = data.mapNotNull { entry ->
          val entryKey = entry.key as String
          val entryValue = entry.value as? Map<String, Any?>

          // Example: {"a": {"value": 1}, "b": 2, "c": {"value": {}}} becomes {"a": 1, "b": 2},
          // because an entry whose "value" is itself a map is dropped.
          when (entryValue?.get("value")) {
            is Map<*, *> -> null
            else -> when (entryValue) {
              null -> entryKey to entry.value
              else -> entryKey to entryValue["value"]
            }
          }
        }.toMap()

        key to pairs
      }

      value is Map<*, *> -> key to (value as Map<String, Any?>).flattenData()
      else -> key to value
    }
  }.toMap()
}
