/*
 * Draws a clickable row with a small icon badge on the left and a label filling the rest of the
 * width, both styled by the supplied TextBase. The row chains click handling, a surface
 * background, an intrinsic height and start padding onto the caller's modifier. The badge gets
 * padding, a background from textBase, the theme's button shape and a fixed icon size. The icon,
 * badge color, text color and text style all come from textBase.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.compose.ui2.Text
import theme.tokens.AppTheme
import ui.modifiers.clickable

/**
 * Because clickable comes before background and padding, the click area covers the whole row,
 * including the start padding. IntrinsicSize.Max makes the row as tall as its tallest child.
 */
@Composable
fun ItemRow(
    modifier: Modifier = Modifier,
    label: String,
    textBase: TextBase,
    onClick: () -> Unit,
) {
    // The row is built on top of the caller's [modifier].
    Row(
        modifier =
            modifier
                .clickable(onClick = onClick)
                .background(
                    color = AppTheme.colors.current.surface,
                    shape = RectangleShape,
                )
                .height(IntrinsicSize.Max)
                .padding(start = AppTheme.dimens.spacing.paddingNormal),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before background and size, so the badge is painted at iconSize and the
        // top, end and bottom padding sits around it, outside the color.
        Box(
            modifier =
                Modifier
                    .padding(
                        top = AppTheme.dimens.spacing.paddingCompact,
                        end = AppTheme.dimens.spacing.paddingEnd,
                        bottom = AppTheme.dimens.spacing.paddingCompact,
                    )
                    .background(
                        color = textBase.background(),
                        shape = AppTheme.shapes.current.button,
                    )
                    .size(AppTheme.dimens.button.iconSize),
            contentAlignment = Alignment.Center,
        ) {
            // The same label is passed to textBase.icon and shown as text below.
            textBase.icon(label)
        }

        // weight(1f) gives this Box all the width left after the badge, so a long label stays
        // within the row.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = label,
                color = textBase.textColor(),
                style = textBase.textStyle(),
            )
        }
    }
}
