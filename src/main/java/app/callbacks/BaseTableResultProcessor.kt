/*
 * Turns a runtime result message into table rows, columns and a table data source, and holds the
 * shared state that each table variant builds on. At construction it processes the mapped result
 * with the configured column list, sorts and filters the columns, and keeps only the records that
 * are not subtotal rows. Subclasses then build their TableData, can size columns with
 * computeColumnWidths and must store the result with setTableData. Selection, width fitting and
 * the tableData getter all read that stored value.
 */
package app.callbacks

import app.runtime.DensityUtils
import app.runtime.JSValue
import app.ui.layout.WidgetType
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.TableRuntimeJSHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeWidgetHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource.ColumnInfo
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeTableDataSource.RenderType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.TableDataSourceParams
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeResultsMetadata
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.table.ITableRow
import com.salesforce.easdk.impl.data.table.TableData
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.data.table.TableWidgetParameters.FitMode
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableResultProcessor
import app.json.ColumnInfoConverter
import com.salesforce.analytics.foundation.datatype.JSList
import java.util.concurrent.atomic.AtomicReference
import kotlin.UninitializedPropertyAccessException
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/** Handles the processing of runtime results, handles selection, column width recalculation etc. */
abstract class BaseTableResultProcessor(
    private val resultMessage: JSRuntimeResultMessage,
    protected val tableParameters: TableWidgetParameters
) : TableResultProcessor {

    protected val isLightning = tableParameters.isLightning
    protected val columnWidthCalculator = PivotTextLayout()

    /**
     * Stays null until a subclass calls setTableData, so tableData has no value during the base
     * constructor.
     */
    private val tableDataRef = AtomicReference<TableData>()

    /**
     * Throws UninitializedPropertyAccessException when read before setTableData, including from
     * applySelection or needsWidthFit called too early.
     */
    override val tableData: TableData
        get() = tableDataRef.get() ?: throw UninitializedPropertyAccessException("TableData should've been initialized during the 'init' phase")

    /**
     * Taken straight from the message metadata, unlike widgetGroupingColumns, which comes from the
     * processed metadata in init.
     */
    override val stepGroupingColumns = resultMessage.resultsMetadata.getGroupings()

    // Initialize the JSRuntimeResultData from the mapped result data (with applied formatting etc.)
    private val resultData: JSRuntimeResultData
    /**
     * Assigned in init from the processed result, so it can differ from the metadata in
     * resultMessage.
     */
    internal val resultsMetadata: JSRuntimeResultsMetadata
    final override val widgetColumns: List<JSInsightsRuntimeColumn>
    final override val widgetGroupingColumns: List<JSInsightsRuntimeColumn>
    final override val widgetDimensionColumns: List<JSInsightsRuntimeColumn>
    override val isEmpty get() = resultData.isEmpty

    /** Filtered table record (meaning subtotals are removed).
     * These records should have applied formatting, sorting etc.
     */
    final override val tableResultRecords: ArrayNode
    /**
     * subTotalRowOffset is ignored here, so view index 5 maps to record 5 whatever the offset.
     */
    override fun viewIndexToRecordIndex(viewIndex: Int, subTotalRowOffset: Int) =
        // In non-subtotal cases - the view index is equal to the record index.
        viewIndex

    // Entire set of selected indices (potentially empty).
    override var selectedRowIndices: Set<Int> by Delegates.observable(emptySet()) { _, _, _ ->
        applySelection()
    }

    // Updates the table data to reflect the current selection.
    abstract fun applySelection()

    init {
        // The column list is converted to a JSList so the runtime helper can apply the configured
        // columns while it formats the records.
        val processedTableResults = TableRuntimeJSHelper.instance.processMappedResult(
            resultMessage.resultData,
            resultMessage.resultsMetadata,
            ColumnInfoConverter.toJSList(
                tableParameters.columns,
                JSRuntime.rootContext
            ) as JSList<String>
        )
        // These two must be set before the column lists below, which are read from the processed
        // metadata.
        resultData = processedTableResults.resultData
        resultsMetadata = processedTableResults.resultsMetadata

        // Re-initialize columns and grouping columns.
        widgetColumns = resultsMetadata.getColumns(JSInsightsRuntimeColumnType.All, true)
            .sortedWith(ConfigurableComparator(this, 0))
        widgetGroupingColumns = resultsMetadata.getGroupings(true)
        widgetDimensionColumns = widgetColumns.filter { it.type == JSInsightsRuntimeColumnType.DIMENSION }

        val recordsAsNode = resultData.recordsAsNode
        val hasSubTotals = tableParameters.showSubTotals || tableParameters.showColumnSubtotals
        tableResultRecords = L6_2.b(
            recordsAsNode.asSequence()
                .filterIsInstance<ObjectNode>()
                .filterNot {
                    // A record with no index is treated as 0 and kept. With subtotals enabled a
                    // record tagged -1 is dropped, and with them disabled every object record is
                    // kept.
                    hasSubTotals && (it.get(INDEX_NODE_TAG)?.asInt() ?: DEFAULT_INDEX_NODE_VALUE) == SUB_TOTAL_NODE_VALUE
                }
                .toList()
        )
    }

    /**
     * Returns one width per header cell, in header order. A column with no ColumnInfo gets a
     * default one.
     */
    protected fun computeColumnWidths(table: TableData, columnsInfo: List<ColumnInfo>): ArrayList<Int> =
        table.columnHeaderRow.indices.mapTo(arrayListOf()) { columnIndex ->
            val columnInfo = columnsInfo.getOrElse(columnIndex) { ColumnInfo() }
            // Image columns keep their configured width with no padding or clamping.
            if (columnInfo.renderType == RenderType.Image) {
                columnInfo.width
            } else {
                // Every content row is cast to ITableRow and indexed at columnIndex, so each row
                // must have at least as many cells as the header.
                val allCells = table.tableContent.indices.map {
                    (table.tableContent[it] as ITableRow).cells[columnIndex]
                }
                // Takes the widest of the body, header, summary and pivot header cells; the last
                // three may be absent for this column.
                val width = columnWidthCalculator.maxCellWidth(
                    listCells = allCells,
                    headerCell = table.columnHeaderRow.getOrNull(columnIndex),
                    summaryCell = table.summaryRow.getOrNull(columnIndex),
                    pivotHeaderCell = table.pivotHeaderRow.cells.getOrNull(columnIndex)
                ) +
                    8 // Add padding to both sides
                // Clamped only in FitData mode. With min 40 and max 300, a measured 92 plus 8
                // gives 100, and 350 plus 8 becomes 300.
                with(tableParameters) { // Constrain column to minimum and maximum widths
                    if (fitMode == FitMode.FitData) width.coerceIn(minColumnWidth, maxColumnWidth)
                    else width
                }
            }
        }

    /**
     * Creates the [JSRuntimeTableDataSource] for the given visualization type.
     */
    protected fun createDataSource(visualizationType: VisualizationType, isLightning: Boolean): JSRuntimeTableDataSource {
        val formatter = resultMessage.resultsFormatter
        val eLResultsMetadata = resultMessage.extendedMetadata
        val supportedFormattingStyles = JSInsightsRuntimeWidgetHelper.getInstance().getSupportedConditionalFormattingStyles(WidgetType.TABLE)
        // The local copy and the isLightning parameter shadow the fields of the same names, so the
        // caller decides the lightning flag.
        val tableParameters = this.tableParameters
        // Totals and subtotals are turned on if either the row or the column flag is set. Font
        // sizes are converted from sp to dp and rounded.
        val map = mapOf(
            "showSummaryRow" to
                (tableParameters.showTotals || tableParameters.showColumnTotals),
            "showSubtotalRows" to
                (tableParameters.showSubTotals || tableParameters.showColumnSubtotals),
            "showSummaryColumn" to
                tableParameters.showRowTotals,
            "numberOfFrozenColumns" to
                0,
            "showRowIndexColumn" to false,
            "supportedConditionalFormattingStyles" to supportedFormattingStyles,
            "fixedColumnWidth" to tableParameters.fixedColumnWidth,
            "rowSizeInfo" to mapOf(
                "fontSize" to DensityUtils.spToDp(EaSdkManager.context, tableParameters.cell.fontSize).roundToInt(),
                "headerFontSize" to DensityUtils.spToDp(EaSdkManager.context, tableParameters.header.fontSize).roundToInt(),
                "numberOfLines" to tableParameters.numberOfLines,
                "lineHeight" to 1.4,
                "horizontalPadding" to 4
            ),
            "textWrapHeaders" to tableParameters.header.textWrap,
            "textWrapCells" to tableParameters.cell.textWrap
        )

        // A missing or JSON-null node is swapped for the fallback node, so the runtime always
        // receives some object.
        val columnSpecificProperties = with(tableParameters.columnProperties) {
            if (isMissingNode || isNull) null else this
        } ?: L6_2.c()

        // Both maps are wrapped in the root JS context before they go to the runtime data source.
        val params = TableDataSourceParams(resultData, resultsMetadata.jsValue, formatter, eLResultsMetadata,
            JSValue.wrap(map, JSRuntime.rootContext), JSValue.wrap(columnSpecificProperties, JSRuntime.rootContext)
        )
        return JSRuntimeTableDataSource.create(visualizationType, params, isLightning)
    }

    /**
     * Every assignment to selectedRowIndices, even of an equal set, runs applySelection, which
     * reads tableData, so selection must not be set before the first call here.
     */
    protected fun setTableData(value: TableData) {
        tableDataRef.set(value)
    }

    protected fun needsWidthFit(widgetWidth: Int): Boolean {
        // A negative width throws IllegalArgumentException.
        require(widgetWidth >= 0) { "Widget width for calculation must be non-negative" }
        return when (tableParameters.fitMode) {
            FitMode.FitWidget -> true
            // Fits only when the desired total is narrower than the widget: a total of 600 with a
            // widget of 800 gives true, and 800 against 600 gives false.
            FitMode.FillParent -> tableData.totalDesiredColumnWidth < widgetWidth
            FitMode.FitData -> false
            FitMode.FixedWidth -> false
        }
    }

    companion object {
        /** The key under which the runtime tags each result record with its row index. */
        const val INDEX_NODE_TAG = "index"
        /** The index a record carries when the runtime gives it none. */
        const val DEFAULT_INDEX_NODE_VALUE = 0
        /** The index value that marks a subtotal row. */
        const val SUB_TOTAL_NODE_VALUE = -1
    }
}
