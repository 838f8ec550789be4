package encoders

/**
 * Reads of record fields that arrive as maps (a UI API field with "value" and "displayValue").
 */
object MapHelpers {

    /** The same entries, as a read-only map. */
    fun <K, V> wrap(map: Map<K, V>): Map<K, V> = map

    /** The value under [key] when it is a String; null when missing or of another type. */
    fun stringValue(key: String, map: Map<String, Any?>): String? = map[key] as? String
}
