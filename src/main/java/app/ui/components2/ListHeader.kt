package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.salescloudmobile.R
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.SortBy
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ListOptions
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import app.ui.components.PicklistItem
import app.ui.components.PicklistComponents.SingleSelectionList
import theme.tokens.AppTheme
import app.support3.StateHolder
import androidx.compose.runtime.MutableState
import android.content.Context
import app.ui.components.Icon
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import com.salesforce.mobilecustomization.components.data.models.PicklistRepresentation
import icons.glyph.UtilityIcon

/**
 * Render the list header row with all interactive controls.
 *
 * The header row contains:
 * - [SearchField], filling the remaining width
 * - the sort control, provided through [LocalToolbarSlot]
 * - the filter button (hidden on the MRU quick filter)
 *
 * A [ModalBottomSheet] with the filter options is shown after the filter
 * button has been tapped.
 *
 * @param listOptions Current list filtering and sorting configuration
 * @param objectInfo Salesforce object metadata
 * @param quickFilter Currently selected quick filter tab
 * @param updateResults Callback to trigger list data refresh
 */
@Composable
fun renderListHeader(
    listOptions: ListOptions,
    objectInfo: ObjectRepresentation,
    quickFilter: ContactsViewModel,
    updateResults: (ListOptions) -> Unit
) {
    val ctx = LocalContext.current

    // The placeholder format string receives the object's plural label as its single argument.
    val searchLabel = String.format(stringResource(R.string.search_placeholder_for), objectInfo.labelPlural)
    val modalViewModel = viewModel<ModalViewModel>()
    // rememberSaveable keeps the sheet open across configuration changes and process recreation,
    // not just recompositions.
    val showFilterModal = rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.item),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The search field is recreated whenever the quick filter changes
        key(quickFilter) {
            // The weight lets the search field take the width left after the sort control and
            // filter button.
            SearchField(Modifier.weight(1f), searchHint = searchLabel, null) {
                // Each search term change refreshes the list with a copy of the current options,
                // keeping filters and sort intact.
                updateResults(listOptions.copy(searchTerm = it))
            }
        }
        // The sort control is handed to the toolbar slot instead of being laid out in this row.
        // The sort control carries the sort tip.
        StateHolder.defaultState.current.showSortTip {
            SortOptionsRow(modalViewModel, ctx, listOptions, updateResults)
        }

        // The filter button is omitted for the MRU quick filter, so its filter modal cannot be
        // opened from that tab.
        if (quickFilter != ContactsViewModel.MRU) {
            // The badge count is the number of active filters, so it reads zero when none are set.
            RenderFilterButton(listOptions.filters.size) { showFilterModal.value = true }
        }
    }

    // The sheet is only composed while the flag is set; dismissing it clears the flag and removes
    // it.
    if (showFilterModal.value)
        ModalBottomSheet(
            onDismissRequest = { showFilterModal.value = false },
            content = { FilterOptionsSheet(objectInfo, listOptions, showFilterModal, updateResults) }
        )
}

/**
 * Render a "Sort by" menu using Picklist components.
 *
 * Displays available sort options in a single-select Picklist.
 * The currently selected sort option is highlighted.
 *
 * @param model ModalViewModel for managing modal state
 * @param by Currently active sort option
 * @param onChange Callback invoked when user selects a sort option
 */
@Composable
fun renderSortMenu(model: ModalViewModel, by: SortBy, onChange: (SortBy) -> Unit) {
    val ctx = LocalContext.current
    val sortOptions = SortOptions.all
    // Items keep the order of SortOptions.all, so a selected index maps straight back to its sort
    // option.
    val items = sortOptions.map {
        // Options without a title resource get an empty title
        val title = SortOptions.titles[it]?.let { it1 -> ctx.getString(it1) } ?: ""
        PicklistItem(title, isSelected = (by == it))
    }

    SingleSelectionList(
        items = items,
        onValueSelected = { index ->
            model.dismiss()
            onChange(sortOptions[index])
        }
    )
}

/** The sort control: an icon that opens the sort menu in the modal; a pick updates the list. */
@Composable
private fun SortOptionsRow(
    model: ModalViewModel,
    context: Context,
    listOptions: ListOptions,
    updateResults: (ListOptions) -> Unit,
) {
    Icon(
        modifier = Modifier.locator("list_sort").onClick {
            model.showModal(context.getString(R.string.cb__sort_order_title)) {
                renderSortMenu(model, listOptions.sortBy) { updateResults(listOptions.copy(sortBy = it)) }
            }
        },
        icon = UtilityIcon.UtilitySort,
        size = AppTheme.dimensions.sizes.icon,
        tint = AppTheme.colors.icon,
    )
}

/**
 * The filter sheet: a filter on one of the object's fields (AddFilter), added to the list's
 * filters; the sheet then closes.
 */
@Composable
private fun FilterOptionsSheet(
    objectInfo: ObjectRepresentation,
    listOptions: ListOptions,
    showFilterModal: MutableState<Boolean>,
    updateResults: (ListOptions) -> Unit,
) {
    AddFilter(objectInfo.fields?.values?.toList().orEmpty(), PicklistRepresentation(), null) { filter ->
        updateResults(listOptions.copy(filters = listOptions.filters + filter))
        showFilterModal.value = false
    }
}
