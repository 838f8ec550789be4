/*
 * Supplies a Compose painter for a utility icon as a function value, rendering the glyph from a
 * context at a fixed pixel size.
 */
package actions2

import android.content.Context
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon

/**
 * Paints the utility icon selected by [kind] at [iconSize] pixels.
 */
class UtilityIconLambda(
    val context : Context,
    val iconSize : Int,

    val kind : Int
) : Function1<UtilityIcon,BitmapPainter> {

    /**
     * The icon argument is ignored, and kind alone picks the glyph.
     */
    override fun invoke(it : UtilityIcon) : BitmapPainter {

        val icon : UtilityIcon

        when (kind) {

            // kind 0 gives delete, 1 gives email, and any other value gives three dots.
            0 -> icon = UtilityIcon.UtilityDelete

            1 -> icon = UtilityIcon.UtilityEmail

            else -> icon = UtilityIcon.UtilityThreedots
        }

        // No color is passed here, unlike the action icon bitmap.
        val utilityBitmap = IconDrawables.getBitmap(context, icon, iconSize)
        return BitmapPainter(utilityBitmap.asImageBitmap())

    }
}
