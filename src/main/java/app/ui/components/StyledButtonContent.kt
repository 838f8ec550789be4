package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.ui.BorderStyle
import app.compose.ui2.ButtonColors
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme

/**
 * The inside of a [StyledButton]: the optional icon, tinted with the button's content color, then
 * the optional label in the variant's typography.
 */
@Composable
internal fun RowScope.StyledButtonContent(
    icon: UtilityIcon?,
    label: String?,
    colorsAndBorder: Pair<ButtonColors, BorderStyle?>,
    enabled: Boolean,
    variant: ButtonVariant,
) {
    val contentColor = colorsAndBorder.first.contentColor(enabled).value
    icon?.also {
        // A label after the icon is kept apart from it by the compact spacing.
        val iconModifier = if (label.isNullOrBlank()) Modifier else Modifier.padding(end = AppTheme.dimens.spacing.paddingCompact)
        Icon(
            modifier = iconModifier.testTag("button_icon"),
            icon = it,
            size = AppTheme.dimens.button.iconSize,
            tint = contentColor
        )
    }
    label?.also {
        val labelTypography =
            if (variant == ButtonVariant.NORMAL) AppTheme.typography.labelLarge else AppTheme.typography.labelSmall
        Text(text = it, color = contentColor, style = labelTypography)
    }
}
