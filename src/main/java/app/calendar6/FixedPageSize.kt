/*
 * Sizes pages so that pageCount pages and their gaps fill the available space.
 */
package app.calendar6

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

internal class FixedPageSize(val pageCount: Int) : PageSize {
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
        // For example, 1000 px, 3 pages and 10 px gaps give (1000-20)/3, which rounds to 327.
        return ((availableSpace - (pageCount - 1) * pageSpacing) / pageCount.toFloat()).roundToInt()
    }
}
