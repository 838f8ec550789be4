/*
 * Lists the columns that can be grouped by, hides those with no label or already used in the
 * section, and sorts the rest. A pick becomes a group through applyGroup, or a child step when the
 * column has child dimensions. The flow also shows a search button. Search results come back
 * through onListItemSelected, which maps each one to a position in sortedColumns by label and
 * reuses selectItem. waveValues and sortedColumns share indexes, so a list position names the same
 * column in both.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import android.view.View
import android.widget.TextView
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ExplorerFlowData
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep
import com.salesforce.easdk.impl.data.SelectMode
import com.salesforce.easdk.impl.ui.common.ListSelectorUserActionListener
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.widgets.list.ListWidget
import sorting.ColumnComparator

// Flow for step 1 - picking a date, dimension, or measure column to group by.
internal class SingleColumnSelectorFlow(explorerFlowData: ExplorerFlowData)
    : ExplorerFlow(explorerFlowData), ListSelectorUserActionListener {

    private val columnMap by lazy { explorerFlowData.columnMapDefinition }
    private val availableColumns by lazy { columnMap.mAvailableColumns }
    private val usedColumns by lazy { explorerFlowData.section.usedColumnData }
    private val sortedColumns: List<JSInsightsRuntimeStep.AvailableColumnData> by lazy {
        val dates = availableColumns.mDateColumns
        val dimensions = availableColumns.mDimensionColumns
        val measures = availableColumns.mMeasureColumns

        // Measures join the candidates only when the column map is in grain mode. Before sorting,
        // the order is dates, then dimensions, then measures.
        val viewValues = if (columnMap.mIsGrain) {
            // In grain mode measures are offered as well.
            dates.asSequence() + dimensions.asSequence() + measures.asSequence()
        } else {
            dates.asSequence() + dimensions.asSequence()
        }

        // After filtering, ColumnComparator(7) sets the order. toList fixes it, so positions stay
        // stable across calls.
        viewValues.filter {
                // Skip unlabeled columns and columns already in use.
                filterHiddenItem(it) && filterAlreadyUsed(it)
            }.sortedWith(ColumnComparator(7))
            .toList()
    }
    /**
     * Labels are shown, so search picks are matched back by label.
     */
    private val waveValues: List<WaveValue> by lazy { sortedColumns.map { WaveValue(it.mLabel) } }

    init {
        // Runs first so that the button hint below can copy the title it sets.
        refreshView()

        listView.apply {
            container.visibility = View.VISIBLE
            container.findViewById<TextView>(R.id.step_button_text).apply {
                // The search button's hint repeats the title text.
                hint = title.text.toString()
            }
            // Inside apply, this is listView, so listView receives the container's clicks.
            container.setOnClickListener(this)
        }
    }

    private fun filterHiddenItem(column: JSInsightsRuntimeStep.AvailableColumnData): Boolean {
        // Blank or whitespace-only labels count as hidden.
        return column.mLabel.isNotBlank()
    }

    private fun filterAlreadyUsed(column: JSInsightsRuntimeStep.AvailableColumnData): Boolean {
        // Compared by column name, so a used column stays hidden even if its label differs.
        return usedColumns.none { it.mColumnName == column.mName }
    }

    override fun getTitleResId(): Int {
        // The title changes depending on whether a group is being edited or added.
        return if (hasExistingItem) {
            R.string.create_step_one_modify_title
        } else {
            R.string.create_step_one_toolbar_title
        }
    }

    override fun getItems(): List<Any> { return waveValues }

    override fun selectItem(item: Int) {
        sortedColumns.getOrNull(item)?.let {
            if (it.hasChildDimensionList(explorerFlowData)) {
                // Passes an empty function name, since grouping has no aggregate.
                ChildExplorerStep(explorerFlowData, it, "")
            } else {
                // Groups by column name, not by label.
                applyGroup(it.mName)
            }
        }
    }

    override fun openSearch() {
        // The search view gets the same WaveValue list in single-select mode, with the current
        // title as its hint, and reports back to this flow.
        val items: List<Any?> = getItems()
        val title = listView.title.text.toString()
        val searchType = ColumnSearchListener()
        searchType.items = items
        searchType.queryHint = title
        searchType.selectMode = SelectMode.single
        searchType.userActionListener = this
        host.fragment.showSearchView(searchType)
    }

    override fun performSearch(query: String) {
    }

    override fun onListItemSelected(selectedValues: List<*>) {
        // Only items flagged as selected are acted on.
        val selectedWaveItems = selectedValues.filter { (it as WaveValue).isSelected }

        selectedWaveItems.forEach { selectedItem ->
            val selectedColumnIndex = sortedColumns.indexOfFirst {
                it.mLabel == (selectedItem as WaveValue).formattedLabel
            }
            if (selectedColumnIndex >= 0) {
                selectItem(selectedColumnIndex)
            }
        }
    }

    override fun onListWidgetSelected(listWidget: ListWidget) {}
}
