/*
 * Converts a widget's query result into ChartData posted on the view model. onResult picks the
 * visualization type, passing hbar as the default. It then resolves measures, dimensions and
 * columns from the widget metadata, falling back to the result's own columns. It runs the rows
 * through the JS EclairNGUtil processDataRows and maps them with TableRuntimeJSHelper. Finally it
 * builds the chart config and row metadata and posts the chart. Selection and binding callbacks do
 * nothing.
 */
package app.filter

import com.salesforce.analytics.chart.eclairng.ChartData
import com.salesforce.easdk.impl.bridge.runtime.ProcessedTableResults
import com.salesforce.easdk.impl.bridge.runtime.TableRuntimeJSHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.ChartRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.getColumnNamesFrom
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeWidgetMetadata
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.ui.report.vm.BaseOAReportVM
import app.runtime.JSValue
import app.runtime.JSValues
import app.json.ColumnInfoConverter
import com.salesforce.analytics.foundation.datatype.JSList

/**
 * Turns widget query results into chart data for the report view model.
 */
class WidgetResultCallback(val viewModel: BaseOAReportVM<*>) : JSRuntimeWidgetPublisher.Callback {

    override fun onSelection(
        publisher: JSRuntimeWidgetPublisher,
        selectionMessage: JSRuntimeSelectionMessage) {
    }

    override fun onResult(
        publisher: JSRuntimeWidgetPublisher,
        jsRuntimeResultMessage: JSRuntimeResultMessage
    ) {
        val widgetMetadata2: JSRuntimeWidgetMetadata = JSRuntimeWidgetMetadata(publisher.widget)
        val visualizationType: VisualizationType = publisher.getVisualizationType(VisualizationType.hbar)

        // The current viz type is set before any processing, so it is updated even when a later
        // step throws.
        this.viewModel.currVizType = visualizationType
        val runtimeJSHelper: TableRuntimeJSHelper = TableRuntimeJSHelper.instance
        // The JS helper object is looked up from the root context on every result.
        val eclairNGUtil: JSValue = JSRuntime.rootContext.evaluate("window.MobileExport.EclairNGUtil")

        val resultsMetadata: JSRuntimeResultsMetadata = jsRuntimeResultMessage.resultsMetadata
        val groupings = resultsMetadata.getGroupings()

        // Measures declared by the widget, else all measure columns of the result
        val declaredMeasures: JSValue = widgetMetadata2.measures
        // An undefined measures value counts as absent. For example, with no declared measures and
        // a result holding sum_Amount (measure) and Region (dimension), the fallback below wraps
        // [sum_Amount].
        var measures: JSValue?
        if ((declaredMeasures.isUndefined())) {
            measures = null
        } else {
            measures = declaredMeasures
        }

        if ((measures == null)) {
            val names = resultsMetadata.getColumns(JSInsightsRuntimeColumnType.MEASURE).map { it.name }
            measures = JSValues.wrap(names,  JSRuntime.rootContext)
        }

        // Dimensions declared by the widget, else all dimension columns of the result
        val declaredDimensions: JSValue = widgetMetadata2.dimensions
        var dimensions: JSValue?
        if ((declaredDimensions.isUndefined())) {
            dimensions = null
        } else {
            dimensions = declaredDimensions
        }

        // Dimensions use the same fallback, built from the result's DIMENSION columns.
        if ((dimensions == null)) {
            val names = resultsMetadata.getColumns(JSInsightsRuntimeColumnType.DIMENSION).map { it.name }
            dimensions = JSValues.wrap(names,  JSRuntime.rootContext)
        }

        val rows = jsRuntimeResultMessage.resultData.jsValue
        // The processed rows replace the raw rows for the table mapping and the chart records that
        // follow.
        val processedRows: JSValue = eclairNGUtil.invokeMethod("processDataRows", rows,  measures, dimensions)
        val declaredColumns: JSValue = widgetMetadata2.columns
        var columns: JSValue?
        if ((declaredColumns.isEmpty())) {
            columns = null
        } else {
            columns = declaredColumns
        }

        columns = columns ?: getColumnNamesFrom(widgetMetadata2.columnMap,  null)

        // Declared columns come first and the result's own column names follow.
        val list = columns.asStandardList<String>() + resultsMetadata.jsValue.invokeMethod("getColumnNames").asStandardList<String>()

        // distinct keeps first occurrences, so [A, B] plus [B, C] becomes [A, B, C].
        val distinctList =  list.distinct()

        val processed: ProcessedTableResults = runtimeJSHelper.processMappedResult(JSRuntimeResultData(processedRows), resultsMetadata,
            ColumnInfoConverter.toJSList(distinctList, JSRuntime.rootContext) as JSList<String>
        )

        val results = processed.resultsMetadata
        val resultData = processed.resultData

        results.getColumns(JSInsightsRuntimeColumnType.DIMENSION)

        // The view model gets the original result groupings, not the processed columns.
        this.viewModel.columns = groupings

        // The config is built from the message's unprocessed metadata and formatter. The rows
        // metadata below also receives the processed result data.
        val config = ChartRuntimeHelper.getConfigForWidget(jsRuntimeResultMessage.resultsMetadata, jsRuntimeResultMessage.resultsFormatter, widgetMetadata2, visualizationType, false)

        val list2 = ChartRuntimeHelper.getRowsMetadata(jsRuntimeResultMessage.resultsMetadata, jsRuntimeResultMessage, widgetMetadata2, visualizationType, resultData, false )

        val data = this.viewModel.chartData
        val eclairNGScriptName = visualizationType.eclairNGScriptName

        // A visualization type without an EclairNG script name throws, so no chart is posted.
        // postValue lets this run off the main thread.
        if ((eclairNGScriptName != null)) {
            val data2 = resultData.records
            data.postValue(ChartData(eclairNGScriptName, config, data2, list2, null))
        } else {
            throw IllegalStateException("eclairNGScriptName for ${visualizationType.name} is null")
        }
    }

    override fun onWidgetBinding(publisher: JSRuntimeWidgetPublisher) {
    }

}
