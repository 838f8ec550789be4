/*
 * Builds a Modifier in composition. It reads the extra-large shape from the current SfShapes and
 * passes it, with the border width and style color, to a helper. It then adds a background painted
 * with colorValue in the default shape. The work sits inside nested replaceable groups on the
 * given Composer.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.border.BorderSpec
import app.graphics.ColorTokens
import app.graphics.ColorTokens2
import app.graphics.ShapeType
import app.theme.sf.LocalSfShapes
import app.theme.sf.SfShapes
import com.google.android.gms.internal.mlkit_vision_barcode.A0_2

/**
 * Modifier lambda combining the theme's extra-large shape with the given style and color.
 *
 */
class ComposedModifierLambda(
    @JvmField val sourceInfo: BorderSpec,
    @JvmField val style: ColorTokens,
    @JvmField val colorValue: Long,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Each startReplaceableGroup must be matched by an endReplaceableGroup in order; this
        // outer group closes just before the return.
        composer.startReplaceableGroup(-1359786060)
        val sourceInfo = this.sourceInfo
        composer.startReplaceableGroup(-692290287)
        val style = this.style
        composer.endReplaceableGroup()
        // Reading LocalSfShapes through consume ties this modifier to the current theme's shapes.
        val value = (composer.consume(LocalSfShapes) as SfShapes).xLarge
        val shapedModifier = A0_2.a(modifier, sourceInfo.width, style.color, value)
        val shape: ShapeType = ColorTokens2.defaultShape
        // colorValue is a packed color, converted to ULong so all 64 bits reach the Color
        // constructor.
        val styleModifier = shapedModifier.background(Color(colorValue.toULong()), shape)
        composer.endReplaceableGroup()
        return styleModifier
    }
}
