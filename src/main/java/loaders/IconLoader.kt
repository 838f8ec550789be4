package loaders

import android.content.Context
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon

/**
 * Builds the painter of a row action's icon for the icon cache; [kind] selects the icon.
 */
class IconLoader(
    val iconSize: Int,
    val kind: Int,
    val icon: Any?,
    val context: Context
) : (Any?) -> Painter {

    override fun invoke(key: Any?): Painter {
        when (kind) {
            3 -> {
                // The call icon chosen by the caller, painted at iconSize as actions2's
                // UtilityIconLambda paints the email and more icons.
                val bitmap = IconDrawables.getBitmap(context, icon as UtilityIcon, iconSize)
                return BitmapPainter(bitmap.asImageBitmap())
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
