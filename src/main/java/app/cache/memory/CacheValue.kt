/*
 * Cached entry pairing an image with a copy of its extras; equality and hash cover both fields,
 * and CachedValueResolver reads the extras' coil#is_sampled flag to decide whether the image size
 * must be checked.
 */
package app.cache.memory

import coil3.Image


class CacheValue(
    @JvmField val image: Image,
    extras: Map<String, Any>,
) {

    @JvmField val extras: Map<String, Any> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheValue &&
            image == other.image &&
            extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Value(image=$image, extras=$extras)"
}
