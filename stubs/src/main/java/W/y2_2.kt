// Stands in for the shrunk holder y2_2 whose b() is Material 3's ripple(bounded, radius, color), as
// the app's code calls it: the radius in dp as a float and the caller's default mask (2 leaves
// the radius unspecified, 4 the colour), handed on to the real ripple.
package W

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp

object y2_2 {
    @JvmStatic
    fun b(radius: Float = 0f, mask: Int = 6, bounded: Boolean = true): Indication =
        ripple(bounded = bounded, radius = if (mask and 2 != 0) Dp.Unspecified else Dp(radius))
}
