package cache

/**
 * Can be used to encapsulate a payload with an associated string cache key.
 */
abstract class CacheKey2 {
    abstract val cacheKey: String
    abstract val payload: Any?

    final override fun equals(other: Any?): Boolean =
        this === other || (other is CacheKey2 && cacheKey == other.cacheKey)

    /**
     * Equality and hashing use only cacheKey, so two keys with different payloads count as the
     * same entry.
     */
    final override fun hashCode(): Int =
        cacheKey.hashCode()

    final override fun toString(): String =
        this::class.simpleName + "(cacheKey=" + cacheKey + ")"
}
