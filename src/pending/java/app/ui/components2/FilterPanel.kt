/*
 * Lays out a full-size filter screen: a list of the current filters, or a single no-filters item
 * when there are none, fills the height above a column of buttons. The three MutableState values
 * belong to the caller and are written directly here. Add Filter sets expanded and clears
 * selectedFilters, Reset empties filters, and Apply hands the current filters to onApply and then
 * calls onReset. The Reset button is composed only while filters exist.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.components.ButtonStyle
import app.ui.components.StyledButton
import com.salesforce.android.salescloudmobile.R
import com.salesforce.mobilecustomization.components.compose.locator
import theme.tokens.AppTheme

@Composable
internal fun FilterPanel(
    filters: MutableState<List<IFilter>>,
    expanded: MutableState<Boolean>,
    selectedFilters: MutableState<List<IFilter>>,
    onReset: () -> Unit,
    onApply: (List<IFilter>) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape)
            .padding(horizontal = AppTheme.dimensions.spacing.medium)
    ) {
        // Both branches give their LazyColumn weight 1, so the buttons stay at the bottom whether
        // or not filters exist. Only the non-empty list carries the filters_list test tag.
        if (filters.value.isEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f), // Take remaining height
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                noFiltersItem()
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .weight(1f) // Take remaining height
                    .testTag("filters_list"),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.medium),
            ) {
                // filterItems receives the state holders themselves rather than their current
                // values.
                filterItems(filters, expanded, selectedFilters)
            }
        }
        Column(
            modifier = Modifier
                .padding(vertical = AppTheme.dimensions.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The selection is cleared before the add flow is expanded, so that flow starts with
            // nothing selected.
            StyledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .locator("add_filter"),
                text = stringResource(R.string.databinding_addFilter),
                onClick = {
                    expanded.value = true
                    selectedFilters.value = emptyList()
                },
                style = ButtonStyle.OUTLINE,
            )
            // onApply receives the filter list as it is at click time, and onReset runs only after
            // onApply returns.
            StyledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .locator("apply_filter"),
                text = stringResource(R.string.databinding_applyFilter),
                onClick = {
                    onApply(filters.value)
                    onReset()
                },
                style = ButtonStyle.BRAND,
            )
            if (filters.value.isNotEmpty()) {
                // Shown only while filters exist. It has its own "reset_filter" locator, so a
                // lookup by locator tells it apart from the Apply button.
                StyledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .locator("reset_filter"),
                    text = stringResource(R.string.databinding_resetFilter),
                    onClick = { filters.value = emptyList() },
                    style = ButtonStyle.DESTRUCTIVE_OUTLINE,
                )
            }
        }
    }
}
