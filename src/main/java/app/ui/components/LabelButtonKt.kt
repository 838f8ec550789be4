/*
 * Draws a full-width clickable row holding one start-aligned text label and calls onClick on tap.
 * Click is applied before padding, so the padded area is tappable too; the Text keeps a theme
 * minimum height and centres itself vertically within it.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui2.Text
import theme.tokens.AppTheme
import ui.modifiers.clickableArea

@Composable
fun LabelButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth()
            .clickableArea(onClick = onClick)
            .padding(
                top = AppTheme.dimens.a.b,
                bottom = AppTheme.dimens.a.c,
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Horizontal padding sits on the Text rather than the Box, so the tap area still spans the
        // full width.
        Text(
            text = label,
            modifier = Modifier.defaultMinSize(minHeight = AppTheme.dimens.b.h)
                .padding(horizontal = AppTheme.dimens.a.d)
                .wrapContentHeight(Alignment.CenterVertically),
            color = AppTheme.colors.n,
            style = AppTheme.typography.d,
        )
    }
}
