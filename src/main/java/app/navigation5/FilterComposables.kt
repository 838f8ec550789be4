/*
 * Builds the Compose UI for a report filter panel: a header with a close button, and a scrolling
 * section that shows filter items as cards through dataItemCard. FilterSection is the entry point
 * and reads LightningReportFilterData in a fixed order: standard filters, then custom filters,
 * then linked filters. Custom filters are listed directly when booleanFilterLogic is null or
 * empty. Otherwise FilterGroupWithTitle lists them under a heading, with the logic string as the
 * title. Click and delete callbacks get the item's 0-based index within its own list, so standard
 * and custom indexes both start at zero.
 */
@file:JvmName("FilterComposables")

package app.navigation5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.filter.date.LightningReportFilterData
import app.filter.date.LightningReportFilterItem

/**
 * Padding is applied before height and background, so the 1dp grey fill sits inside 24dp of empty
 * space on each side and takes 49dp in all.
 */
@Composable
fun FilterDivider()
{
    // One-dp horizontal line with vertical spacing around it
    Box(
        Modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(Color(0xFFDDDBDA))
    )
}

/**
 * Emits its children straight into the caller's layout without its own Column, so the items only
 * stack vertically inside a Column parent such as FilterSection's.
 */
@Composable
fun FilterGroupWithTitle(
    list: List<LightningReportFilterItem>,
    title: String,
    onClick: (Int, LightningReportFilterItem) -> Unit,
    onDelete: (Int) -> Unit
) {
    FilterDivider()
    Text(
        stringResource(R.string.filter_group_title),
        fontSize = 16.sp
    )
    Text(
        title,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
    // Locked items pass null instead of a click handler, while every item keeps its delete
    // handler. Both handlers report the 0-based index, even though the card shows index + 1.
    list.forEachIndexed { index, item ->
        val onItemClick = fun() { onClick(index, item) }
        Spacer(modifier = Modifier.height(8.dp))
        // Items in a group are shown with their 1-based position
        dataItemCard(
            item,
            index + 1,
            onClick = if (item.isLocked) null else onItemClick,
            onDelete = fun() { onDelete(index) }
        )
    }
}

/**
 * The row uses IntrinsicSize.Min, so its height follows its tallest child rather than filling the
 * available space.
 */
@Composable
fun ReportFiltersHeader(
    onClick: () -> Unit = {}
) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick, modifier = Modifier.width(40.dp)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        // weight(1f) gives the title all the width left between the 40dp button and the 40dp
        // spacer.
        Text(
            "Report Filters",
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        // Same width as the button so the title stays centred
        Spacer(modifier = Modifier.width(40.dp))
    }
}

/**
 * An empty list emits nothing, not even the divider or label. Cards here get no click or delete
 * handler.
 */
@Composable
fun FilterItemList(list: List<LightningReportFilterItem>)
{
    if (list.isNotEmpty()) {
        FilterDivider()
        Text(
            stringResource(R.string.filter_items),
            fontSize = 16.sp
        )
        // Show list
        list.forEach {
            Spacer(modifier = Modifier.height(8.dp))
            dataItemCard(it)
        }
    }
}

@Composable
fun FilterSection(
    data: LightningReportFilterData?,
    onClick: (Int, LightningReportFilterItem) -> Unit,
    onDelete: (Int) -> Unit
)
{
    // Null data renders nothing, not even the "filters" label.
    if (data == null) return
    val view = LocalView.current
    val logic = data.booleanFilterLogic
    // The interop connection links this scroll to the host View, so a View-based scrolling parent
    // can take part in nested scrolling. It is placed before verticalScroll so it receives the
    // scroll events that the column produces.
    Column(
        Modifier
            .nestedScroll(rememberNestedScrollInteropConnection(view))
            .verticalScroll(rememberScrollState())
            .padding(12.dp)
            .testTag("filters list"),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            stringResource(R.string.filters),
            fontSize = 16.sp
        )
        // Show filters.
        data.standardFilters.forEachIndexed { index, it ->
            Spacer(modifier = Modifier.height(8.dp))
            // Standard filters always get a click handler, whatever their lock state, and never
            // get a delete handler.
            dataItemCard(
                it,
                onClick = fun() { onClick(index, it) }
            )
        }
        // Custom filter group...
        if (logic.isNullOrEmpty())
            data.customFilters.forEachIndexed { index, it ->
                val onItemClick = fun() { onClick(index, it) }
                Spacer(modifier = Modifier.height(8.dp))
                dataItemCard(
                    it,
                    onClick = if (it.isLocked) null else onItemClick,
                    onDelete = fun() {
                        onDelete(index)
                    }
                )
            }
        else
        // Custom filters combined by the boolean filter logic
            FilterGroupWithTitle(data.customFilters, logic, onClick, onDelete)

        // Linked filters always come last and are display-only.
        FilterItemList(data.linkedFilters)
    }
}
