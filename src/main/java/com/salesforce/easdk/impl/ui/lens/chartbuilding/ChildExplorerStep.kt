/*
 * Explorer step for a column's child dimensions: the title is the column name, items come lazily
 * from FunctionDispatcher, and a choice calls applyMeasure or applyGroup with the child's name.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import com.salesforce.easdk.impl.ui.lens.chartbuilding.ExplorerFlowData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep.AvailableColumnData
import com.salesforce.easdk.impl.data.collection.FunctionDispatcher

class ChildExplorerStep(
    explorerFlowData: ExplorerFlowData,
    columnData: AvailableColumnData,
    @JvmField val functionName: String
) : ExplorerFlow(explorerFlowData)
{
    @JvmField val columnName: String = columnData.mName
    val childDimensions: List<AvailableColumnData> = columnData.getChildDimensionList()
    private val itemLazy = lazy(FunctionDispatcher(this, 5))

    override fun getTitleText() = columnName

    @Suppress("UNCHECKED_CAST")
    override fun getItems() = itemLazy.value as List<Any>

    /**
     * Applies the child dimension at [index]: as a measure when a function name is set, otherwise as a group.
     */
    override fun selectItem(index: Int) {
        // An index past the list or a child without a name is ignored.
        val data = childDimensions.getOrNull(index)
        data?.run {
            mName?.let {
                if (functionName.isNotBlank()) {
                    applyMeasure(it, functionName)
                } else {
                    applyGroup(it)
                }
            }
        }
    }

    /**
     * Placed after the properties, so columnName, childDimensions and itemLazy are assigned before
     * refreshView runs.
     */
    init {
        refreshView()
    }
}
