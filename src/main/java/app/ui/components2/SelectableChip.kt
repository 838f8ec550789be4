/*
 * Draws a fixed-size square chip whose border, background and check icon all follow selected. A
 * tap runs the optional onClick. The accessibility click label and the content description also
 * switch with selected, so screen readers hear the current state.
 */
package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import ui.modifiers.clickable
import theme.tokens.AppTheme

@Composable
fun SelectableChip(
    modifier: Modifier,
    selected: Boolean,
    selectedText: String?,
    unselectedText: String?,
    selectedDescription: String?,
    unselectedDescription: String?,
    onClick: (() -> Unit)?
) {
    // The caller's modifier goes on this outer box, so caller layout settings wrap the chip
    // without changing its fixed control size.
    Box(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier
                .border(
                    BorderStroke(
                        AppTheme.dimensions.control.borderWidth,
                        if (selected) AppTheme.colors.borderSelected else AppTheme.colors.borderDefault
                    ),
                    AppTheme.shapes.small
                )
                .size(AppTheme.dimensions.control.size)
                .background(
                    if (selected) AppTheme.colors.backgroundSelected else Color.White,
                    AppTheme.shapes.small
                )
                .clickable(onClickLabel = if (selected) selectedText else unselectedText) {
                    // If onClick is null, the tap is still handled but nothing runs.
                    onClick?.invoke()
                }
                .semantics {
                    val description = if (selected)
                        selectedDescription
                    else
                        unselectedDescription
                    // If the description for the current state is null, no contentDescription is
                    // set at all, rather than an empty one.
                    if (description != null) contentDescription = description
                },
            contentAlignment = Alignment.Center
        ) {
            // The icon has a null description because the box's semantics already describe the
            // state; the unselected chip draws no icon.
            if (selected)
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    tint = AppTheme.colors.iconSelected
                )
        }
    }
}
