/*
 * Card applies the test tag to the caller's modifier and takes its shape and background from
 * AppTheme tokens. Its content runs in a Column scope, stacked from the top and aligned to the
 * start edge.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Surface
import theme.tokens.AppTheme
import ui.modifiers.testTag

/**
 * Themed surface tagged "ui_card" that lays its content out in a column.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Surface(
        modifier = modifier.testTag("ui_card"),
        shape = AppTheme.shapes.card,
        color = AppTheme.colors.cardBackground
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content)
    }
}
