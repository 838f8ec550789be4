/*
 * Draws a themed button. The style picks the colors and an optional border, and the variant picks
 * the size and padding. The when over ButtonStyle returns a pair: the ButtonColors go to the
 * colors of ExportButtonComposable, and the nullable BorderStyle goes to its border. The whole
 * pair is also passed to StyledButtonContent. Icon-only buttons get a fixed square size and no
 * padding. Buttons with a label get a fixed height and horizontal padding. Every button is tagged
 * "button" for tests.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.ui.BorderStyle
import app.compose.ui2.ButtonColors
import app.compose.ui2.ButtonStyles
import app.compose.ui2.ExportButtonComposable
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme

@Composable
fun StyledButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.BRAND,
    variant: ButtonVariant = ButtonVariant.NORMAL,
    text: String?,
    icon: UtilityIcon? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // A button is icon-only when an icon is given and the text is null, empty or whitespace. For
    // example, an icon with text " " counts as icon-only. No icon and no text does not, so such a
    // button gets only the fixed height.
    val isIconOnly = icon != null && (text == null || text.isBlank())

    // This when is used as an expression, so it must cover every ButtonStyle. Any new style needs
    // its own branch here.
    val colorsAndBorder: Pair<ButtonColors, BorderStyle?> = when (style) {

        ButtonStyle.BRAND -> {
            val colorsTk = AppTheme.colors.current

            // BRAND never draws a border, whether enabled or not.
            Triple(colorsTk.brandContainer, colorsTk.brandBorder, colorsTk.brandContent)
                .let { (container, border, content)
                        -> ButtonStyles.colors(
                    background = container,
                    label = content,
                    base = colorsTk.brandBorder,
                    disabled = colorsTk.brandDisabled
                )
                } to null
        }

        // OUTLINE always has a border of the theme border width. Only its color changes, to the
        // disabled outline color, when the button is disabled.
        ButtonStyle.OUTLINE -> {
            val colorsTk = AppTheme.colors.current

            Triple(colorsTk.surface, colorsTk.outline, colorsTk.onSurface)
                .let { (container, border, content)
                        -> ButtonStyles.colors(
                    background = container,
                    label = content,
                    base = colorsTk.outline,
                    disabled = colorsTk.outlineVariant
                )
                } to BorderStyle(
                AppTheme.dimens.button.borderWidth,
                if (enabled) colorsTk.outlineBorder
                else colorsTk.outlineBorderDisabled
            )
        }

        // BASE uses the same colors as OUTLINE but draws no border.
        ButtonStyle.BASE -> {
            val colorsTk = AppTheme.colors.current

            Triple(colorsTk.surface, colorsTk.outline, colorsTk.onSurface)
                .let { (container, border, content)
                        -> ButtonStyles.colors(
                    background = container,
                    label = content,
                    base = colorsTk.outline,
                    disabled = colorsTk.outlineVariant
                )
                } to null
        }

        ButtonStyle.DESTRUCTIVE -> {
            val colorsTk = AppTheme.colors.current
            // The arguments to ButtonStyles.colors are positional here: destructive,
            // onDestructive, brandBorder and then brandDisabled. The border is only added while
            // enabled, so a disabled destructive button has none.
            Triple(colorsTk.destructive, colorsTk.onDestructive, colorsTk.brandBorder)
                .let {
                        (container: Color, onSurface: Color, surface: Color) ->
                    ButtonStyles.colors(container, onSurface, surface, colorsTk.brandDisabled)
                } to if (enabled) {
                BorderStyle(
                    AppTheme.dimens.button.borderWidth,
                    colorsTk.destructiveBorder
                )
            } else {
                null
            }
        }

        ButtonStyle.DESTRUCTIVE_OUTLINE -> {
            // Unlike DESTRUCTIVE, this style keeps a border when disabled, switching from
            // destructiveBorder to outlineBorderDisabled.
            val (background, onSurface, surface) = AppTheme.colors.current
                .let { colorsTk ->
                    Triple(
                        colorsTk.surface,
                        colorsTk.onDestructive,
                        colorsTk.outline,
                    )
                }
            val colorize =
                AppTheme.colors.current
                    .run {
                        // Inside run, outlineVariant is read from the current colors and passed as
                        // the last argument.
                        ButtonStyles.colors(
                            background, onSurface, surface, outlineVariant
                        )
                    }
            val destructiveBorderWidth = AppTheme.dimens.button.borderWidth
            val outlineColor = AppTheme.colors.current
                .run { if (enabled) destructiveBorder else outlineBorderDisabled }
            val borderStyle = BorderStyle(destructiveBorderWidth, outlineColor)
            Pair(colorize, borderStyle)
        }

        ButtonStyle.SUCCESS -> {
            // As with DESTRUCTIVE, SUCCESS draws its successBorder only while enabled and drops
            // the border when disabled.
            run {
                val (bg, onSurface, btnOutline) =
                    AppTheme.colors.current
                        .let { colorsTk ->
                            Triple(
                                colorsTk.success, // bg
                                colorsTk.onSuccess, // onSurface
                                colorsTk.brandBorder, // outline
                            )
                        }
                AppTheme.colors.current.run {
                    ButtonStyles.colors(
                        bg, onSurface, btnOutline, brandDisabled
                    )
                }
            } to (if (enabled) {
                BorderStyle(
                    AppTheme.dimens.button.borderWidth,
                    AppTheme.colors.current.successBorder
                )
            } else {
                null
            })
        }
    }

    // Width uses the height token too, so an icon-only button comes out square, for example
    // normalHeight by normalHeight; a button with a label takes only the height.
    val buttonWidth =
        if (variant == ButtonVariant.NORMAL) AppTheme.dimens.button.normalHeight
        else AppTheme.dimens.button.compactHeight
    // The normal variant uses normalHeight, and every other variant uses compactHeight.
    val buttonHeight =
        if (variant == ButtonVariant.NORMAL) AppTheme.dimens.button.normalHeight
        else AppTheme.dimens.button.compactHeight
    // The size or height is chained after the caller's modifier with then, and the same test tag
    // is added to every button.
    val finalModifier =
        modifier
            .then(
                if (isIconOnly) Modifier.size(buttonWidth, buttonHeight)
                else Modifier.height(buttonHeight)
            )
            .testTag("button")

    val shape = AppTheme.shapes.current.button

    // An icon-only button gets zero padding so the icon has the whole square. A labelled button
    // gets horizontal padding only, leaving vertical padding at 0.dp.
    val contentPadding = if (isIconOnly) {
        PaddingValues(0.dp)
    } else {
        PaddingValues(
            horizontal =
                if (variant == ButtonVariant.NORMAL) AppTheme.dimens.spacing.paddingNormal
                else AppTheme.dimens.spacing.paddingCompact,
        )
    }

    // A null second value means no border is drawn.
    ExportButtonComposable(
        onClick = onClick,
        modifier = finalModifier,
        enabled = enabled,
        shape = shape,
        border = colorsAndBorder.second,
        colors = colorsAndBorder.first,
        contentPadding = contentPadding,
    ) {
        // The content gets the same colors and border pair, plus enabled and variant, so it
        // renders from the same style choice.
        StyledButtonContent(
            icon,
            text,
            colorsAndBorder,
            enabled,
            variant,
        )
    }
}
