/*
 * Draws an image as a layout with no children, whose content is painted from a Painter through the
 * modifier chain. BitmapImage wraps a bitmap in a remembered BitmapPainter with center alignment,
 * Fit scaling and full opacity. It then passes everything to PainterImage, which adds image
 * semantics only when a description is given and clips the result to the node's bounds.
 */
@file:JvmName("ImageIconComposable")

package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.graphics.ColorFilter as BlendImageColorFilter
import androidx.compose.ui.graphics.ColorFilter as ImageColorFilter
import androidx.compose.ui.Alignment as StatusInfo
import app.compose.semantics.ClickableModifiers
import app.compose.semantics.RoleValues
import app.compose.semantics.SemanticsHelper
import app.encoders.BackgroundKt
import androidx.compose.ui.graphics.painter.BitmapPainter

@Composable
fun PainterImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: StatusInfo = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ImageColorFilter? = null
) {
    // A null description adds no semantics, so the node gets neither a description nor the image
    // role. Any non-null value adds both.
    val descModifier = if (contentDescription != null) {
        ClickableModifiers.semantics(Modifier, false) {
            SemanticsHelper.setContentDescription(this, contentDescription)
            SemanticsHelper.setRole(this, RoleValues.IMAGE)
        }
    } else Modifier

    // Paint is applied after BackgroundKt.clipToBounds has wrapped the caller's modifier and the
    // semantics, so it is the innermost step of the chain.
    Layout(
        modifier = BackgroundKt.clipToBounds(modifier.then(descModifier)) // Base modifier first
            .paint(
                painter = painter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
            ),
        measurePolicy = EmptyMeasurePolicy
    )
}

@Composable
fun BitmapImage(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier,
    colorFilter: BlendImageColorFilter? = null
) {
    val alignment = Alignment.Center
    val contentScale = ContentScale.Fit
    val filterQuality = DrawScope.DefaultFilterQuality
    // Because remember is keyed on bitmap, recompositions reuse one painter, and a new one is
    // built only when a different bitmap is passed.
    val painter = remember(bitmap) { BitmapPainter(bitmap, filterQuality = filterQuality) }
    
    PainterImage(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = 1.0f,
        colorFilter = colorFilter
    )
}
