package app.chat

object MapUtils {
    fun getMapOrDefault(
        key: String,
        map: Map<String, Any?>,
        default: Map<String, Any>
    ): Map<String, Any> {
        // The default is returned only when the key is absent; a key present with a null value
        // yields null.
        val `object` = map.getOrDefault(key, default)
        // Unchecked cast; a non-map value fails here with ClassCastException.
        return `object` as Map<String, Any>
    }

    /**
     * The called form of [getMapOrDefault] for a map of unknown key type.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMap(key: String, map: Map<*, *>, default: Map<String, Any>): Map<String, Any> =
        getMapOrDefault(key, map as Map<String, Any?>, default)
}
