package layout

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The type scale Typography builds its styles from: seven font sizes and their line heights (about
 * 1.4 times the size), in sp as the theme's other text styles.
 */
object AppDatabase {
    const val size1 = 12
    const val size2 = 14
    const val size3 = 16
    const val size4 = 18
    const val size5 = 20
    const val size6 = 24
    const val size7 = 28

    const val lineHeight1 = 17
    const val lineHeight2 = 20
    const val lineHeight4 = 25
    const val lineHeight5 = 28
    const val lineHeight6 = 34
    const val lineHeight7 = 39

    /** One style of the scale: its size, weight and line height, every other attribute TextStyle's default. */
    @JvmStatic
    fun style(fontSize: Int, fontWeight: FontWeight, lineHeight: Int): TextStyle =
        TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight, lineHeight = lineHeight.sp)
}
