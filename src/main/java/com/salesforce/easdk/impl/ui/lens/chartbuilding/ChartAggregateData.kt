/*
 * Builds the list of aggregate functions offered when a chart aggregate is chosen. It checks the
 * flow's measure columns to pick which function list to use. It serves the items lazily and passes
 * the chosen function's value on to an AggregateMeasureSelectorFlow.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding

import android.content.res.Resources
import com.salesforce.easdk.impl.ui.lens.chartbuilding.ExplorerFlowData
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.runtime2.AggregateFunctionData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep
import com.salesforce.easdk.impl.bridge.runtime.runtime2.MeasureFunctions
import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition
import com.salesforce.easdk.impl.data.collection.FunctionDispatcher

class ChartAggregateData(explorerFlowData: ExplorerFlowData): ExplorerFlow(explorerFlowData) {

    val resources: Resources = EaSdkManager.context.resources

    val measureFunctions: List<AggregateFunctionData>
    val lazyItems: Lazy<List<Any>>

    override fun getItems(): List<Any> = lazyItems.value

    override fun getTitleResId(): Int = R.string.chart_aggregate_selector_title

    init {

        // This cast throws ClassCastException if the flow data holds any other column map
        // definition type.
        val availableColumns = explorerFlowData.columnMapDefinition as ExplorerColumnMapDefinition
        val mMeasureColumns = availableColumns.mAvailableColumns.mMeasureColumns
        // Only non-derived measure columns count. If there are none, or all of them are derived,
        // the no-measure function list is used.
        val nonMeasureColumns = mMeasureColumns.filterNot(JSInsightsRuntimeStep.AvailableColumnData::isDerived)

        val noMeasureColumns = nonMeasureColumns.isEmpty()

        measureFunctions = if (noMeasureColumns) {
            MeasureFunctions.listWithNoMeasure
        }
        else {
            MeasureFunctions.list
        }

        // The items are computed once, on the first getItems call, not while this object is being
        // constructed.
        lazyItems = lazy(FunctionDispatcher(this, 6)) as Lazy<List<Any>>

        // This call runs last, so measureFunctions and lazyItems are both assigned before it
        // starts.
        refreshView()
    }

    override fun selectItem(index: Int) {
        // An index outside measureFunctions does nothing, and so does a function with a null
        // value. Otherwise an AggregateMeasureSelectorFlow is built for that value.
        measureFunctions.getOrNull(index)?.value?.let {
            AggregateMeasureSelectorFlow(explorerFlowData, it)
        }
    }
}
