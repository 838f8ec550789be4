/*
 * Draws a clickable filter chip with a two-line label beside its value in a row. The selected and
 * enabled flags pick the container and text colours, report the selected state to accessibility
 * through a semantics lambda, and add an accent outline when the chip is selected. Taps go
 * straight to onClick, and the chip keeps no state of its own.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import app.compose.ui2.Text
import androidx.compose.foundation.background
import theme.tokens.AppTheme
import ui.modifiers.clickable
import ui.modifiers.composedIf
import ui.modifiers.testTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import app.ui.components2.toSnakeCase

@Composable
fun QuickFilterChip(
    modifier: Modifier,
    label: String,
    value: String,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Selection wins over enabled, so a chip that is selected but disabled still takes the
    // selected colour; only unselected chips look at enabled.
    val containerColor = if (selected) {
        AppTheme.colors.p
    } else if (enabled) {
        AppTheme.colors.c
    } else {
        AppTheme.colors.d
    }
    // The text colour follows the same selected, enabled, disabled order, so it stays paired with
    // the container.
    val content = if (selected) {
        AppTheme.colors.r
    } else if (enabled) {
        AppTheme.colors.g
    } else {
        AppTheme.colors.h
    }
    // The semantics lambda is remembered per selected value, so it is rebuilt only when that flag
    // changes. The clip comes before the click, outline and background, so all of them are bounded
    // by the chip's shape. Padding comes last, so the background covers the padded area.
    Row(
        modifier = modifier
            .testTag("quick_filter_" + toSnakeCase(label))
            .semantics(false, remember(selected) { SemanticsFlagLambda(selected, 0) })
            .clip(AppTheme.shapes.b)
            .clickable(onClick = onClick)
            .composedIf(selected, ThemedModifierLambda)
            .background(containerColor, RectangleShape)
            .padding(start = AppTheme.dimens.a.c, top = AppTheme.dimens.a.b, end = AppTheme.dimens.a.b, bottom = AppTheme.dimens.a.b),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.a.b),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Setting both minLines and maxLines to 2 holds every label at two lines, so chips keep
        // one height whatever the label length.
        Text(label, color = content, maxLines = 2, minLines = 2, style = AppTheme.typography.b)
        Text(value, color = content, style = AppTheme.typography.h)
    }
}

/** The chip's semantics: kind 0 marks it selected or not. */
private class SemanticsFlagLambda(private val selected: Boolean, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The when has only an else branch, so any kind, not just 0, sets the selected flag.
        when (kind) {
            else -> receiver.selected = selected
        }
    }
}

/** The selected chip's outline: the accent colour at the border width, in the chip's shape. */
private val ThemedModifierLambda: (Composer, Int) -> Modifier = { _, _ ->
    Modifier.border(AppTheme.dimens.borderWidth, AppTheme.colors.accent, AppTheme.shapes.b)
}
