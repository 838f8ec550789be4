/*
 * Lists the columns that an aggregate function can be applied to, and turns a pick into a measure
 * in the current section. The function name decides which columns are offered. The list is built
 * lazily, the first time it is read, and that happens in the constructor because the init block
 * calls refreshView. waveValues follows filteredColumns index for index, so a list position passed
 * to selectItem points straight back to its column.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import com.salesforce.easdk.impl.ui.lens.chartbuilding.ExplorerFlowData
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.FunctionDispatcher
import com.salesforce.easdk.impl.ui.data.WaveValue

// Flow for step 2 - picking the column that the given aggregate function is applied to.
internal class AggregateMeasureSelectorFlow(explorerFlowData: ExplorerFlowData, functionName: String)
    : ExplorerFlow(explorerFlowData) {

    private val aggregateFunction: String = functionName
    private val availableColumns by lazy { (explorerFlowData.columnMapDefinition).mAvailableColumns }
    private val filteredColumns: List<JSInsightsRuntimeStep.AvailableColumnData> by lazy {
        val dates = availableColumns.mDateColumns
        val dimensions = availableColumns.mDimensionColumns
        val measures = availableColumns.mMeasureColumns

        // "count" offers only the all-rows column. "unique" offers dimensions, measures and dates,
        // in that order, minus those removed by FunctionDispatcher(11). Any other function offers
        // only measures whose isDerived is exactly false, so a null isDerived is dropped too.
        val usedColumns = when (aggregateFunction) {
            "count" -> {
                listOf(availableColumns.mAllRowsColumn)
            }
            "unique" -> {
                sequenceOf(
                    dimensions,
                    measures,
                    dates
                ).flatten().filterNot(FunctionDispatcher(11)).toList()
            }
            else -> {
                measures.filter { it.isDerived == false }
            }
        }
        usedColumns
    }
    /**
     * Items show the column's mName, not its label.
     */
    private val waveValues: List<WaveValue> by lazy { filteredColumns.map { WaveValue(it.mName) } }

    init {
        // refreshView reads getItems, so this forces both lazy lists at construction time.
        refreshView()
    }

    override fun getTitleResId(): Int { return R.string.create_step_two_toolbar_title }

    override fun getItems(): List<Any> { return waveValues }

    override fun selectItem(item: Int) {
        // A blank function name turns every pick into a no-op.
        if (aggregateFunction.isNotBlank()) {
            // A count is taken over all rows.
            if (aggregateFunction == "count") {
                // For "count" the position is ignored and "*" is sent as the measure name,
                // whichever row was tapped.
                applyMeasure("*", aggregateFunction)
            } else {
                // A position out of range gives null, and nothing happens.
                filteredColumns.getOrNull(item)?.let {
                    // A column with a child dimension list hands off to ChildExplorerStep,
                    // carrying the function along. Any other column gets the measure applied at
                    // once, which also clears the flipper.
                    if (it.hasChildDimensionList(explorerFlowData)) {
                        ChildExplorerStep(explorerFlowData, it, aggregateFunction)
                    } else {
                        applyMeasure(it.mName, aggregateFunction)
                    }
                }
            }
        }
    }
}
