package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import theme.tokens.AppTheme
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyColumn as ItemColumn
import androidx.compose.material3.Text as Label

/**
 * Only SINGLE and ICON are rendered; any other mode throws IllegalArgumentException when composed.
 */
@Composable
fun SingleSelectionList(
    picklistItems: List<String>,
    mode: CalendarMode = CalendarMode.SINGLE,
    onSelect: (Int) -> Unit = {}
) {
    val selectedIndex = remember { mutableStateOf(0) }
    when (mode) {
        CalendarMode.SINGLE,
        CalendarMode.ICON -> ItemColumn(modifier = Modifier) {
            items(picklistItems.size) { index ->
                SelectableChip(
                    isSelected = if (mode == CalendarMode.ICON) false else index == selectedIndex.value,
                    onClick = { selectedIndex.value = index; onSelect(index) },
                    modifier = Modifier
                ) {
                    Label(text = picklistItems[index])
                }
            }
        }
        else -> throw IllegalArgumentException("$mode is not supported for SingleSelectionList.")
    }
}

/** The selection modes of [SingleSelectionList], as [CardStyle] names them. */
typealias CalendarMode = CardStyle

/**
 * One full-width row of a picklist: its content, and a check at the end while selected. A tap
 * runs [onClick].
 */
@Composable
fun SelectableChip(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(AppTheme.dimensions.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
        if (isSelected) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = AppTheme.colors.accent)
        }
    }
}

/**
 * The picklists the screens show in their modals: one row per [PicklistItem], with its image, its
 * title and, in the single-choice style, a check on the selected item. A tap hands the row's
 * index on.
 */
object PicklistComponents {

    @Composable
    fun SingleSelectionList(
        items: List<PicklistItem>,
        cardStyle: CardStyle = CardStyle.SINGLE,
        onComponentFinish: (Int, Any?) -> Unit,
    ) {
        ItemColumn(modifier = Modifier) {
            items(items.size) { index ->
                val item = items[index]
                SelectableChip(
                    isSelected = cardStyle == CardStyle.SINGLE && item.isSelected,
                    onClick = { onComponentFinish(index, item) },
                ) {
                    item.image?.let { Image(it, contentDescription = null, modifier = item.imageModifier.size(AppTheme.dimensions.sizes.icon)) }
                    Label(text = item.title, modifier = Modifier.weight(1f))
                }
            }
        }
    }

    /** The form whose callback takes the selected index alone. */
    @Composable
    fun SingleSelectionList(items: List<PicklistItem>, onValueSelected: (Int) -> Unit) =
        SingleSelectionList(items, CardStyle.SINGLE) { index, _ -> onValueSelected(index) }

    /** The list with a [CardStyle] that the record actions sheet opens. */
    @Composable
    fun Picklist(items: List<PicklistItem>, componentUI: CardStyle, onItemClick: (Int) -> Unit) =
        SingleSelectionList(items, componentUI) { index, _ -> onItemClick(index) }

    /**
     * The compiled form the merged lambdas call (composer and changed flags last; a null style is
     * the default); the selection callback takes the index.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SingleSelectionList(
        items: List<PicklistItem>,
        cardStyle: CardStyle?,
        onSelect: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        (@Composable {
            SingleSelectionList(items, cardStyle ?: CardStyle.SINGLE) { index, _ -> (onSelect as (Any?) -> Any?)(index) }
        } as (Composer, Int) -> Unit)(composer, changed)
    }
}
