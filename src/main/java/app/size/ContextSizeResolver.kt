/*
 * Resolves an image size for coil from a context's display metrics, as a square whose side is the
 * larger display dimension. Equality and hash follow the context.
 */
package app.size

import android.content.Context
import coil.size.Dimension.Pixels as PixelDimension
import coil.size.Size
import coil.size.SizeResolver
import kotlin.math.max

class ContextSizeResolver(private val context: Context) : SizeResolver {

    override fun equals(other: Any?): Boolean {
        return this === other || (other as? ContextSizeResolver)?.context == context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels

        // A square of the larger display side, sharing one dimension for width and height.
        val dimension = PixelDimension(max(widthPixels, heightPixels))
        // For example, a 1080 by 2400 display gives 2400 by 2400 pixels.
        return Size(
            dimension,
            dimension
        )
    }
}
