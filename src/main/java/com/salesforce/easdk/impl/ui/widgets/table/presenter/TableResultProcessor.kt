package com.salesforce.easdk.impl.ui.widgets.table.presenter

import app.callbacks.BaseTableResultProcessor
import app.callbacks.ComparisonTableResultProcessor
import app.callbacks.PivotTableWidget
import app.callbacks.ValuesTableWidget
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.table.TableData
import com.salesforce.easdk.impl.data.table.TableWidgetParameters

/**
 * Interface for a table result processor.
 */
internal interface TableResultProcessor {

    /**
     * Returns a list of dimension columns to be displayed in the table.
     * Dimension columns are considered ungrouped dimension.
     */
    val widgetDimensionColumns: List<JSInsightsRuntimeColumn>

    /**
     * Returns a list of columns to be displayed in the table.
     */
    val widgetColumns: List<JSInsightsRuntimeColumn>

    /**
     * Returns a list of grouping columns to be displayed in the table.
     * Grouping columns are considered grouped dimension.
     */
    val widgetGroupingColumns: List<JSInsightsRuntimeColumn>

    /**
     * Returns the records for a table result.
     */
    val tableResultRecords: ArrayNode

    /**
     * A list of columns that make up the groupings in this table.
     */
    val stepGroupingColumns: List<JSInsightsRuntimeColumn>

    /**
     * A list of selected row indices of the [tableResultRecords].
     */
    var selectedRowIndices: Set<Int>

    /** Get the table data to render the table */
    val tableData: TableData

    /** Get the table data for the given widget width in dp */
    fun getTableDataWith(widgetWidthInDp: Int): TableData

    /** This is used for selection */
    fun viewIndexToRecordIndex(row: Int, col: Int): Int

    /**
     * Used by the presenter's isEmpty; a presenter without a processor also reports empty.
     */
    val isEmpty: Boolean

    companion object {
        /**
         * Exposed as a static field so Java callers can reach the factory as
         * TableResultProcessor.Factory.
         */
        @JvmField
        val Factory = ResultProcessorFactory
    }

    /**
     * Factory to create a TableResultProcessor of a given [VisualizationType].
     *
     * Throws an error if TableResultProcessor doesn't support that type.
     */
    object ResultProcessorFactory {

        /**
         * Static so Java code can call createProcessor without going through the object instance.
         */
        @JvmStatic
        fun createProcessor(
            visualizationType: VisualizationType,
            widgetPublisher: JSRuntimeWidgetPublisher,
            resultMessage: JSRuntimeResultMessage,
            dashboardFiltering: Boolean
        ): BaseTableResultProcessor {
            // The runtime definition values are the source of the table parameters; each call
            // builds a fresh parameter object, so the override below affects only this processor.
            val defn: RuntimeWidgetDefinition = widgetPublisher.runtimeWidgetDefinition
            val parameters = TableWidgetParameters(defn.getValues())

            // Override the fit mode so the table fills its parent
            if (dashboardFiltering) {
                // In dashboard filtering the fit mode is forced to fill the parent, whatever fit
                // mode the widget definition specifies.
                parameters.overridingFitMode = TableWidgetParameters.FitMode.FillParent
            }

            // Only values, comparison and pivot tables map to a processor; any other visualization
            // type throws UnsupportedOperationException.
            return when (visualizationType) {
                VisualizationType.valuestable -> ValuesTableWidget(resultMessage, parameters, dashboardFiltering)
                VisualizationType.comparisontable -> ComparisonTableResultProcessor(resultMessage, parameters, dashboardFiltering)
                VisualizationType.pivottable -> {
                    // Pivot tables are rejected when dashboardFiltering is true, so callers in
                    // that mode must not pass pivottable.
                    if (dashboardFiltering) {
                        throw UnsupportedOperationException("Unsupported type $visualizationType for OA report")
                    } else {
                        // The pivot processor takes no dashboardFiltering flag, because it is only
                        // built when that flag is false.
                        PivotTableWidget(resultMessage, parameters)
                    }
                }
                else -> throw UnsupportedOperationException("Unsupported type $visualizationType")
            }
        }

    }
}
