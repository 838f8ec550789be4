/*
 * Memory cache key pairing a string key with a copy of its extras made at construction, so later
 * changes to the caller's map cannot alter equals or hashCode, which cover both.
 */
package app.cache.memory


class CacheKey2(
    @JvmField val key: String,
    extras: Map<String, Any>,
) {

    @JvmField val extras: Map<String, Any> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is app.cache.memory.CacheKey2 &&
            key == other.key &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
