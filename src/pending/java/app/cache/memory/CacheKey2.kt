package app.cache.memory

import com.google.android.gms.internal.mlkit_vision_barcode.j5_2

class CacheKey2(
    @JvmField val key: String,
    extras: Map<String, Any>,
) {

    /**
     * Equality and hashing use this field, not the constructor argument.
     */
    @JvmField val extras: Map<String, Any> = j5_2.b(extras)

    /**
     * Equal key strings with different extras are separate cache entries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is app.cache.memory.CacheKey2 &&
            key == other.key &&
            extras == other.extras
    }

    /**
     * Built from the same two fields as equals, so equal keys hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
