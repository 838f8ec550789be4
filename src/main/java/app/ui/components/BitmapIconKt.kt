/*
 * Draws icon glyphs as Compose images. Icon converts the requested Dp size to whole pixels using
 * the current screen density, then asks IconDrawables for a bitmap drawable at that pixel size. It
 * passes the drawable to Image, which turns it into an ImageBitmap, applies an optional tint and
 * shows it at the given Dp size. Both functions must run inside composition, because they read the
 * composition locals for context and density.
 */
package app.ui.components

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.drawable.toBitmap
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon

@Composable
fun Image(
    modifier: Modifier,
    drawable: BitmapDrawable,
    size: Dp,
    tint: Color?,
    contentDescription: String?,
) {
    // Converts the drawable to a bitmap, which asImageBitmap then wraps in the form that Compose's
    // Image accepts.
    val bitmap = drawable.toBitmap()
    val painter = bitmap.asImageBitmap()

    // A null tint gives no color filter, so the bitmap keeps its own colors.
    val colorFilter: ColorFilter? = tint?.let { ColorFilter.tint(it) }

    // The size modifier sets the on-screen size in Dp, whatever the pixel size of the bitmap.
    Image(
        bitmap = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(size),
        colorFilter = colorFilter
    )
}

@Composable
fun Icon(
    modifier: Modifier = Modifier,
    icon: UtilityIcon,
    size: Dp,
    tint: Color? = null,
    contentDescription: String? = null,
) {
    val context = LocalContext.current

    // For example, 24.dp at density 2.0 becomes 48 px, so the bitmap matches the screen's pixel
    // size.
    val px: Int = with(LocalDensity.current) { size.roundToPx() }

    // The !! throws a NullPointerException if createDrawable returns null for this icon.
    val drawable: BitmapDrawable = IconDrawables.createDrawable(context, icon, px)!!

    Image(
        modifier = modifier,
        drawable = drawable,
        size = size,
        tint = tint,
        contentDescription = contentDescription
    )
}
