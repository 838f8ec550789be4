/*
 * Stands in for Compose's Size accessors (androidx.compose.ui.geometry.Size.getWidth/getHeight)
 * under the shrunk holder name that compiled drawing code calls.
 */
package geometry

import androidx.compose.ui.geometry.Size

object SizeUtils {
    @JvmStatic
    fun width(size: Size): Float = size.width

    @JvmStatic
    fun height(size: Size): Float = size.height
}
