/*
 * Stands in for the shrunk reference to Compose ui-graphics' ColorFilter.Companion, the receiver
 * that ColorFilters.tint takes.
 */
package app.graphics

import androidx.compose.ui.graphics.ColorFilter

object ColorFilterDefaults {
    @JvmField
    val tintMode: ColorFilter.Companion = ColorFilter.Companion
}
