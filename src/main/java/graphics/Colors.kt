package graphics

import androidx.compose.ui.graphics.Color

/**
 * Colors of the contacts screens' rows.
 */
object Colors {
    /** A settings row's fill: white, as the list's other rounded rows (the search description row). */
    val rowBackground: Color = Color.White
}
