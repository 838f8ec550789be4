/*
 * Gives coil the same size on every call. Two resolvers are equal when their sizes are equal, and
 * they hash the same.
 */
package app.size

import coil.size.Size
import coil.size.SizeResolver

class FixedSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun size(): Size {
        return size
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other as? FixedSizeResolver)?.size == size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
