/*
 * Holds one action with an icon, a label, optional API name, type and colors, and a click handler
 * that receives a ModalViewModel. createItem runs in composition and turns the action into a
 * ListItemModel with a bitmap icon clipped to the theme's action-icon shape.
 */
package actions2

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.ListItemModel
import icons.glyph.ActionIcon
import icons.glyph.IconDrawables
import app.encoders.ColorUtils as ColorConverter
import app.listview3.dpToPixels
import theme.tokens.AppTheme
import graphics.ColorTokens

data class ActivityComposerAction(
    val apiName : String? = null,
    val actionType : ActionType? = null,
    val icon : ActionIcon,
    val bgColor : ColorTokens? = null,
    val label : String,
    val buttonColor : ColorTokens? = null,

    val onClick : (ModalViewModel) -> Unit
) {

    /**
     * Builds the list item: the action icon drawn on [bgColor], or on the theme surface when no color is set.
     */
    @Composable
    fun createItem() : ListItemModel {

        val context = LocalContext.current

        // The theme's action-icon size is in dp and is converted to pixels, so the bitmap is sized
        // for the screen density.
        val iconSize = dpToPixels(AppTheme.sizes().icon.action)
        val defaultAB = ColorConverter.toArgb(ColorTokens.default)
        // The glyph is always rasterized in the default token color converted to ARGB; bgColor
        // only changes what is drawn behind it.
        val bitMap = IconDrawables.getBitmap(context, icon, iconSize, defaultAB)
        val drawablePainter = BitmapPainter(bitMap.asImageBitmap())

        val ec = AppTheme.shapes().actionIcon
        val ab : Modifier = Modifier.clip(ec)
        // The token value is reinterpreted as a packed Compose color, and background comes after
        // clip so it fills only the clipped shape.
        val bc : Modifier = ab.background(bgColor?.let { Color(it.value.toULong()) } ?: AppTheme.colors().surface,
                RectangleShape)
        return ListItemModel(label, false, drawablePainter, bc)
    }
}
