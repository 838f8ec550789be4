/*
 * Supplies a composable close glyph as a singleton lambda object. It draws the utility close icon
 * at the theme's icon size, on a transparent rectangular background, with a localized content
 * description.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import theme.tokens.AppTheme
import icons.glyph.UtilityIcon
import app.ui.components.Icon

internal object CloseIconSlots {
    /**
     * Refers to the object itself, so every caller receives the same lambda instance rather than a
     * new closure.
     */
    val closeIconLambda = CloseIconContent

    /**
     * The object implements the composable function type directly, so it can be passed wherever a
     * composable slot is expected.
     */
    object CloseIconContent : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            Icon(
                modifier =
                    Modifier.background(
                        color = Color.Transparent,
                        shape = RectangleShape,
                    ),
                icon = UtilityIcon.UtilityClose,
                size = AppTheme.dimensions.sizes.icon,
                contentDescription =
                    stringResource(
                        id = R.string.close_text,
                    ),
            )
        }
    }
}
