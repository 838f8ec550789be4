/*
 * Adds one lazy item per path stage, each a row drawn as a tag-shaped chip whose shape, padding,
 * colors and check icon depend on its position relative to currentIndex. Stages before
 * currentIndex look completed unless hideCompleted is set. The stage at currentIndex uses its own
 * status and is marked selected, and later stages use the normal look.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.ui.components.Icon
import app.compose.ui2.Text
import androidx.compose.ui.graphics.Color
import icons.glyph.UtilityIcon
import theme.tokens.AppTheme

fun LazyListScope.LazyRowBuilderLambda(
    items: List<PathItem>,
    hideCompleted: Boolean,
    currentIndex: Int,
) {
    // Builds one lazy item per path stage; a null key means items are keyed by position.
    // The content type (ListItemGetter kind 3, which no class has) is left at its default.
    items(items.size, null) ItemsLambda@{ index ->
        val monogramQuickOutlinedAction = items[index]
        // A lone item is rounded; with three items, indices 0, 1 and 2 get RightTagShape,
        // DoubleTagShape and LeftTagShape.
        val shape = if (items.size == 1) {
            AppTheme.shapes.rounded
        } else {
            if (index == 0) {
                RightTagShape
            } else if (index == items.size - 1) {
                LeftTagShape
            } else {
                DoubleTagShape
            }
        }
        // With hideCompleted true, earlier stages fall through to NORMAL. A negative currentIndex
        // makes every stage NORMAL, and an index past the end leaves none selected, so
        // items[currentIndex] is only read when it is in range.
        val colors = if (!hideCompleted && index < currentIndex) {
            stageColors(StageStatus.WON, false, currentComposer)
        } else if (index == currentIndex) {
            stageColors(items[currentIndex].stageStatus, true, currentComposer)
        } else {
            stageColors(StageStatus.NORMAL, false, currentComposer)
        }
        // The first color of the pair fills the chip background and the second colors the title.
        val fillColor = Color(colors.first.value.toULong())
        val textColor = Color(colors.second.value.toULong())
        // Merging descendants makes the icon and title one selectable semantics node.
        val modifier = Modifier.semantics(true) {
            selected = index == currentIndex
        }.background(fillColor, shape)
        val startPadding2 = if (index == 0) {
            AppTheme.dimens.spacing.edge
        } else {
            AppTheme.dimens.spacing.compact
        }
        val endPadding2 = if (index == items.size - 1) {
            AppTheme.dimens.spacing.edge
        } else {
            AppTheme.dimens.spacing.tagEnd
        }
        val modifier2 = modifier.padding(
            startPadding2,
            AppTheme.dimens.spacing.compact,
            endPadding2,
            AppTheme.dimens.spacing.compact
        )
        Row(
            modifier = modifier2,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.iconGap),
            verticalAlignment = Alignment.CenterVertically
        ) RowLambda@{
            // Uses the same condition as the WON colors, so the check appears only on stages drawn
            // as completed.
            if (!hideCompleted && index < currentIndex) {
                Icon(
                    icon = UtilityIcon.UtilitySuccess,
                    size = AppTheme.dimens.iconSizes.indicator,
                    tint = AppTheme.colors.successIcon,
                    contentDescription = null
                )
            }
            Text(
                text = monogramQuickOutlinedAction.title,
                color = textColor,
                style = AppTheme.typography.label
            )
        }
    }
}
