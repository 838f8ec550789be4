package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import icons.glyph.UtilityIcon
import app.ui.modifier.ifTrue
import theme.tokens.AppTheme
import app.util.ValuePair

/**
 * Builds the button content: a combination of an optional icon and an optional text label.
 *
 * @param icon The optional **[UtilityIcon]**. If **null**, the icon is omitted.
 * @param label The optional text label. If null, only the icon is displayed.
 * @param colors Holds the [ButtonColors] whose content color tints the icon.
 * @param enabled Whether the button is enabled; selects the icon's content color.
 * @param variant The [ButtonVariant] that selects the label typography.
 */
internal fun ButtonContentLambda(
    icon: UtilityIcon?,
    label: String?,
    colors: ValuePair<*, ButtonColors>,
    enabled: Boolean,
    variant: ButtonVariant
): @Composable RowScope.() -> Unit = {
    // Draw the leading icon if present
    icon?.also {
        // The icon gets the extra ColorTileView(variant) modifier only when a non-blank label
        // follows it. An icon shown alone gets only the test tag. The tint comes from the second
        // value of colors and follows the enabled state.
        Icon(
            modifier = Modifier.testTag("button_icon").ifTrue(!label.isNullOrBlank()) { ColorTileView(variant) },
            icon = it,
            size = AppTheme.dimensions.sizes.buttonIcon,
            tint = colors.second.contentColor(enabled).value
        )

    }

    label?.also {
        // Draw the main button label
        val labelTypography =
            if (variant == ButtonVariant.NORMAL) AppTheme.typography.labelLarge else AppTheme.typography.labelSmall

        // The end padding is never applied here
        val labelModifier = Modifier.ifTrue(false, TopPaddingLambda)

        // NORMAL uses labelLarge and every other variant uses labelSmall. A blank but non-null
        // label still draws this Text.
        Text(text = it, modifier = labelModifier, style = labelTypography)
    }
}
