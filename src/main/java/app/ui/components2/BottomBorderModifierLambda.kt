/*
 * Builds a Modifier that draws behind its content with DrawScopeLambda, using the theme's border
 * width and border color read through the given Composer.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import draft.ui.DrawScopeLambda
import theme.tokens.AppTheme

object BottomBorderModifierLambda : (Composer, Int) -> Modifier {
    override fun invoke(composer: Composer, changed: Int): Modifier {
        val borderColor = AppTheme.colors(composer).border
        val borderWidth = AppTheme.dimens(composer).borderWidth
        return Modifier.drawBehind(
            DrawScopeLambda(borderWidth.value, borderColor.value.toLong(), 3)
        )
    }
}
