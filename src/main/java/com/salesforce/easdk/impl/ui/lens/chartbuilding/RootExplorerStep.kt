/*
 * First explorer step for adding or changing a field: lists available columns and opens a
 * ChildExplorerStep for one that has child dimensions.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import com.salesforce.easdk.impl.ui.lens.chartbuilding.ExplorerFlowData
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep.AvailableColumnData
import com.salesforce.easdk.impl.ui.data.WaveValue

class RootExplorerStep(explorerFlowData: ExplorerFlowData) : ExplorerFlow(explorerFlowData) {
    /**
     * selectItem indexes columnList, while getItems returns itemList; both load lazily from
     * ColumnsSupplier.
     */
    val columnList by lazy(ColumnsSupplier(this, 0) as () -> List<AvailableColumnData>)
    private val itemList by lazy(ColumnsSupplier(this, 1) as () -> List<WaveValue>)

    override fun getTitleResId() =
        if (hasExistingItem) R.string.explorer_change_root_field else R.string.explorer_add_field_title

    override fun getItems() = itemList


    override fun selectItem(index: Int) {
        columnList.getOrNull(index)?.let { column ->
            if (column.hasChildDimensionList(explorerFlowData)) {
                // The blank function name makes the child step apply its choice with applyGroup;
                // columns without child dimensions do nothing.
                ChildExplorerStep(explorerFlowData, column, "")
            }
        }
    }

    init {
        refreshView()
    }
}
