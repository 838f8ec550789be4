package app.chat

object MapUtils {
    fun getMapOrDefault(
        key: String,
        map: Map<String, Any?>,
        default: Map<String, Any>
    ): Map<String, Any> {
        // The default is returned when the key is absent or when it is present with a null
        // value.
        val `object` = map.getOrDefault(key, default)
        // Unchecked cast; a non-map value fails here with ClassCastException.
        return (`object` ?: default) as Map<String, Any>
    }

    /**
     * The called form of [getMapOrDefault] for a map of unknown key type.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMap(key: String, map: Map<*, *>, default: Map<String, Any>): Map<String, Any> =
        getMapOrDefault(key, map as Map<String, Any?>, default)

    /**
     * The value under [key] as text: a string as it is, a number or boolean in its string form;
     * null when it is missing or anything else (a nested map or list).
     */
    fun getString(key: String, map: Map<*, *>): String? = when (val value = map[key]) {
        is String -> value
        is Number, is Boolean -> value.toString()
        else -> null
    }
}
