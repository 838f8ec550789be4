package app.encoders

import android.view.View
import android.view.ViewGroup
import coil.size.Dimension
import coil.size.Size
import coil.size.ViewSizeResolver

/**
 * Reads the size a view resolver's view already has, from its layout params or its measured
 * size, less its padding when the resolver subtracts padding.
 */
object ViewSizes {

    /** Returns null while either side is not known yet. */
    @JvmStatic
    fun fromView(resolver: ViewSizeResolver<*>): Size? {
        val view: View = resolver.view
        val width = dimension(
            view.layoutParams?.width ?: -1,
            view.width,
            if (resolver.subtractPadding) view.paddingLeft + view.paddingRight else 0
        ) ?: return null
        val height = dimension(
            view.layoutParams?.height ?: -1,
            view.height,
            if (resolver.subtractPadding) view.paddingTop + view.paddingBottom else 0
        ) ?: return null
        return Size(width, height)
    }

    private fun dimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        // A wrap_content side has no bound of its own.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Dimension.Undefined
        }
        val insetParamSize = paramSize - paddingSize
        if (insetParamSize > 0) {
            return Dimension(insetParamSize)
        }
        val insetViewSize = viewSize - paddingSize
        if (insetViewSize > 0) {
            return Dimension(insetViewSize)
        }
        return null
    }
}
