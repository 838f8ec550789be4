/*
 * Turns a ColorTokens value into a Modifier whose background uses that token's colour and the
 * CornerShape captured at construction.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.graphics.ColorTokens
import app.shapes.CornerShape

/**
 * Lambda class that returns a Modifier with background shape.
 */
class ModifierFactoryLambda(
    val styleHolder: CornerShape
) : Function3<ColorTokens, Composer, kotlin.Int, Modifier> {
    override fun invoke(token: ColorTokens, composer: Composer, changed: kotlin.Int): Modifier {
        composer.startReplaceGroup(-1314358931)
        // The chain starts from a bare Modifier, so the caller must combine it with any modifiers
        // it already has.
        val modifier = Modifier.withBackgroundShape(color = token.value, shapeHolder = styleHolder)
        composer.endReplaceGroup()
        return modifier
    }
}
