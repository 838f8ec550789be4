/*
 * Draws a full-width row clipped to a theme shape, showing a one-line field label above a one-line
 * value, followed by optional edit and delete icon buttons. The public EditableField forwards
 * everything to the private row, which takes nullable callbacks, so an icon is drawn only for a
 * non-null callback. End padding drops to zero when any callback is present, because each icon box
 * supplies its own width at the end.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.ui2.Text
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme
import ui.modifiers.clickableArea

@Composable
internal fun EditableField(
    modifier: Modifier = Modifier,
    field: String,
    value: String,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // Non-null lambdas widen to the nullable parameters, so both icon buttons are always shown
    // from this entry point.
    EditableFieldRow(modifier, field, value, onEdit, onDelete)
}

@Composable
private fun EditableFieldRow(
    modifier: Modifier,
    field: String,
    value: String,
    onEdit: (() -> Unit)?,
    onDelete: (() -> Unit)?,
) {
    Row(
        modifier = modifier.fillMaxWidth(1f)
            .clip(AppTheme.shapes.b)
            .background(AppTheme.colors.c, RectangleShape)
            .padding(
                start = AppTheme.dimens.a.d,
                top = AppTheme.dimens.a.b,
                // The action icons already bring their own spacing at the end.
                end = if (arrayOf<Any?>(onEdit, onDelete).any { it != null }) {
                    // Example: onEdit set and onDelete null gives 0.dp here; both null gives the
                    // same inset as the start, so the text has equal space on both sides.
                    0.dp
                } else {
                    AppTheme.dimens.a.d
                },
                bottom = AppTheme.dimens.a.b,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the two texts take all width left after the fixed-size icon boxes, and
        // merged semantics makes label and value read as one node.
        Column(
            modifier = Modifier.weight(1f)
                .defaultMinSize(minHeight = AppTheme.dimens.b.h)
                .semantics(mergeDescendants = true) {},
        ) {
            Text(
                text = field,
                color = AppTheme.colors.g,
                maxLines = 1,
                style = AppTheme.typography.e,
            )
            Text(
                text = value,
                color = AppTheme.colors.h,
                maxLines = 1,
                style = AppTheme.typography.g,
            )
        }

        // Icon boxes are squares sized to the text column's minimum height, so each tap target is
        // at least as tall as the row content.
        if (onEdit != null) {
            Box(
                modifier = Modifier.size(AppTheme.dimens.b.h)
                    .clickableArea(null, onClick = { onEdit() })
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.CenterStart,
            ) {
                Icon(
                    icon = UtilityIcon.UtilityEdit,
                    size = AppTheme.dimens.b.d,
                    tint = AppTheme.colors.g,
                    contentDescription = "Edit",
                )
            }
        }

        // Same layout as the edit box; when both are present, delete sits to the right of edit
        // because Row places children in call order.
        if (onDelete != null) {
            Box(
                modifier = Modifier.size(AppTheme.dimens.b.h)
                    .clickableArea(null, onClick = { onDelete() })
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.CenterStart,
            ) {
                Icon(
                    icon = UtilityIcon.UtilityDelete,
                    size = AppTheme.dimens.b.d,
                    tint = AppTheme.colors.g,
                    contentDescription = "Delete",
                )
            }
        }
    }
}
