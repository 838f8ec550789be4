/*
 * Stands in for Compose ui-graphics' ColorFilter.Companion.tint under its shrunk holder name: a tint
 * of the packed colour with the default blend mode, handing on to ColorFilter.tint (whose mangled
 * name Java can't call).
 */
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object ColorFilters {
    @JvmStatic
    fun tint(companion: ColorFilter.Companion, color: Long): ColorFilter = companion.tint(Color(color.toULong()))
}
