package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The look of an [ItemRow]: the colour of its icon box, the icon it draws for a label, and the
 * colour and style of the label.
 */
interface TextBase {
    @Composable
    fun background(): Color

    @Composable
    fun icon(label: String)

    @Composable
    fun textColor(): Color

    @Composable
    fun textStyle(): TextStyle
}
