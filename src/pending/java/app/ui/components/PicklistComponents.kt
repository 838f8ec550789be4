package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import lazylist.ItemColumn
import widgets.Label

/**
 * Only SINGLE and ICON are rendered; any other mode throws IllegalArgumentException when composed.
 */
@Composable
fun SingleSelectionList(
    picklistItems: List<String>,
    mode: CalendarMode = CalendarMode.SINGLE,
    onSelect: (Int) -> Unit = {}
) {
    when (mode) {
        CalendarMode.SINGLE,
        CalendarMode.ICON -> ItemColumn(modifier = Modifier) {
            items(picklistItems.size) { index ->
                SelectableChip(
                    isSelected = if (mode == CalendarMode.ICON) false else index == 0,
                    onClick = { onSelect(index) },
                    modifier = Modifier
                ) {
                    Label(text = picklistItems[index])
                }
            }
        }
        else -> throw IllegalArgumentException("$mode is not supported for SingleSelectionList.")
    }
}
