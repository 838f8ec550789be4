/*
 * Drives a table widget: each runtime result is turned into a result processor by the factory,
 * drawn into the cached TableContainerView of the current page, and kept as the current processor.
 * Drawing runs at once in details mode; otherwise it is parked in a visibility scheduler and
 * queued again from onVisible. A row tap either fires a one-click record action, changes the
 * selection locally, or sends a grouping selector to the runtime. The runtime's selection message
 * then maps selectedValues back to row indices. A header tap becomes a column sort request, which
 * only goes ahead when quick sort is enabled, a flag read again after each result.
 */
package com.salesforce.easdk.impl.ui.widgets.table.presenter

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import app.callbacks.BaseTableResultProcessor
import app.runtime.JsonMapper
import app.table.TableContainerView
import app.ui.layout.AnchorView
import app.ui.layout.WidgetType
import app.visibility.VisibilityScheduler
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStepType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeSelectionHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenterBase
import com.salesforce.easdk.impl.ui.widgets.table.TableWidgetContract

/**
 * Presenter that inflates data into and draws a table widget.
 *
 * When a runtime widget publishes and gets data,
 * onResultMessage sets up the data using result processor and triggers a render.
 *
 * When a user interacts (changes sort or taps on a row) the change is handled in this class
 * and Runtime is notified of the change to send refreshed data which leads to onResultMessage.
 */
class TableWidgetPresenter(
    widgetName: String,
    runtimeWidgetDefinition: RuntimeWidgetDefinition,
    metadataBundle: MetadataBundle,
    listener: DashboardContract.UserActionsListener?,
    private val _visualizationType: VisualizationType,
    isLightning: Boolean
) : VisualizationWidgetPresenterBase(widgetName, runtimeWidgetDefinition, metadataBundle, listener, WidgetType.TABLE, isLightning), TableWidgetContract.Presenter {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Processor of the last rendered result. It stays null until a result arrives while
     * subscribed, and the getters below fall back to empty values or true in that case.
     */
    private var resultProcessor: BaseTableResultProcessor? = null

    /** This member holds the quick sort state reported by the step connector */
    private var quickSortEnabled: Boolean = false

    /**
     * Holds the render runnable parked by renderTable. onVisible queues it for the current page,
     * and unSubscribePublisher clears it.
     */
    private val workerQueue: VisibilityScheduler = VisibilityScheduler(JSRuntime.rootContext)

    override fun createView(
        context: Context,
        rootView: ViewGroup,
        pageIndex: Int,
        viewType: Int,
        rowHeight: String
    ): AnchorView {
        // Containers are cached by page index, so repeated calls for one page return the same
        // view.
        var view = viewsByKey.get(pageIndex)
        if (view == null) {
            view = TableContainerView(context, enableDetails, this)
            viewsByKey.put(pageIndex, view)
        }
        return view as TableContainerView
    }

    override fun drawOnResize() {
        // Re-renders the last result after a size change. Outside details mode renderTable only
        // parks the work, so onVisible is called to queue it.
        if (resultProcessor != null) {
            renderTable(resultProcessor!!)
            if (!enableDetails) {
                onVisible()
            }
        }
    }

    override fun onResultMessage(publisher: JSRuntimeWidgetPublisher, resultMessage: JSRuntimeResultMessage) {
        // The processor is built before the subscription check, so the factory's
        // UnsupportedOperationException for an unsupported type is thrown even when unsubscribed.
        val processor = TableResultProcessor.Factory.createProcessor(getVisualizationType(), publisher,
            resultMessage, false)
        if (!subscribed) {
            return
        }

        // Existing dashboard selection is reapplied to a new result, except in details mode and
        // for values tables, where onCellClicked manages selection locally.
        if (!enableDetails && getVisualizationType() != VisualizationType.valuestable) {
            processor.selectedRowIndices = selectedRowIndexSet
        }

        renderTable(processor)
        resultProcessor = processor
        // Read again after each result. It falls back to false when the publisher, the step
        // connector or the returned value is null.
        quickSortEnabled = runtimeWidgetPublisher?.stepConnector?.invokeIsQuickSortEnabled()?.asBoolean ?: false
    }

    override fun onSelectionMessage(
        publisher: JSRuntimeWidgetPublisher,
        selectionMessage: JSRuntimeSelectionMessage
    ) {
        val processor = resultProcessor ?: return
        val rows = selectionMessage.recordsAsNode
        // The selected records from the runtime become selectedValues and are then matched back to
        // indices in the current records. The table is redrawn and the UI updated only when that
        // set differs from what the processor already shows, and only while subscribed.
        val multipleRecordValues = WaveSelectedValuesUtil.getMultipleRecordValues(rows, stepGroupings, publisher.isNewDateVersion)
        selectedValues = WaveSelectedValues(multipleRecordValues)
        val selectedRows = selectedRowIndexSet
        if (selectedRows != processor.selectedRowIndices) {
            if (subscribed) {
                processor.selectedRowIndices = selectedRows
                renderTable(processor)
                mainHandler.post { updateUI() }
            }
        }
    }

    override val dimensionColumns: List<JSInsightsRuntimeColumn> get() {
        return resultProcessor?.widgetDimensionColumns ?: emptyList()
    }

    override val singleSelectedRowData: JsonNode? get() {
        val selectedRows = resultProcessor?.selectedRowIndices ?: emptySet()
        // Returns a record only when exactly one row is selected; zero or several selected rows
        // give null.
        return if (selectedRows.size == 1 && resultProcessor != null) {
            resultProcessor?.tableResultRecords?.get(selectedRows.first())
        } else {
            null
        }
    }

    override fun getStepGroupings(): List<JSInsightsRuntimeColumn> {
        return resultProcessor?.stepGroupingColumns ?: emptyList()
    }

    /**
     * For SOQLStep table widget, we consider it as a valuestable. For other steps, visualization
     * type stays the same
     *
     * @return visualization type for this widget
     */
    override fun getVisualizationType(): VisualizationType {
        return if (getStepType() == JSInsightsRuntimeStepType.SoqlStep) {
            VisualizationType.valuestable
        } else {
            _visualizationType
        }
    }

    private val selectedRowIndexSet: Set<Int>
        get() {
            val rowsArray = resultProcessor?.tableResultRecords ?: L6_2.a()
            // An empty selection returns an empty set without scanning the records. Otherwise the
            // selected values are matched against the records using the step groupings, and the
            // date-version flag defaults to false when there is no publisher.
            return if (selectedValues.asArrayNode().size() == 0) {
                emptySet()
            } else {
                val selectedValueNode = selectedValues.asArrayNode()
                val groupings = stepGroupings
                WaveSelectedValuesUtil.getSelectedIndices(rowsArray, selectedValueNode, groupings, runtimeWidgetPublisher?.isNewDateVersion ?: false)
            }
        }

    override fun isEmpty(): Boolean {
        return resultProcessor?.isEmpty ?: true
    }

    private fun renderTable(processor: BaseTableResultProcessor) {
        // In details mode the page is drawn at once. Otherwise the runnable replaces the
        // scheduler's pending work, and the visible view manager is asked to show this widget's
        // tag; onVisible later queues that work.
        val runnable = Runnable { renderCurrentPage(processor) }
        if (enableDetails) {
            runnable.run()
        } else {
            workerQueue.pendingRunnable = runnable
            userActionsListener?.visibleViewManager?.showVisibleFor(viewTag)
        }
    }

    private fun renderCurrentPage(processor: TableResultProcessor) {
        // Nothing is drawn when the current page has no cached container yet.
        val container = viewsByKey[currentPage] as TableContainerView? ?: return
        applyStyle(container)
        container.bindTableData(processor.tableData)
    }

    /**
     * Change sorting for this widget.
     * This interacts with Runtime to sort the dataset and does not modify columns locally.
     */
    private fun sortByColumn(column: Int) {
        // An out-of-range column index passes null to invokeColumnSort instead of throwing.
        val sortByColumn = resultProcessor?.widgetColumns?.getOrNull(column)
        runtimeWidgetPublisher?.stepConnector?.invokeColumnSort(sortByColumn)
    }

    /**
     * Handle a user tap on a row.
     * Passes selection to Runtime and waits for result.
     */
    override fun onCellClicked(row: Int, col: Int) {
        val processor = resultProcessor ?: return
        val delegate = this.delegate
        val rows: ArrayNode = processor.tableResultRecords

        // One-click record actions need a delegate. For pivot tables they apply only to columns
        // left of the last grouping column; with 3 grouping columns, only cols 0 and 1 qualify.
        // The column must also be a dimension with a default action, otherwise the tap falls
        // through to selection.
        if (delegate != null && (getVisualizationType() != VisualizationType.pivottable || col < processor.widgetGroupingColumns.size - 1)) {
            val dataColumn = processor.widgetColumns.getOrNull(col)
                ?.takeIf { it.type == JSInsightsRuntimeColumnType.DIMENSION }
            if (dataColumn != null) {
                val action = RecordActionManager.getDefaultAction(dataColumn)
                if (action != null) {
                    RecordActionManager.lastTappedRecord = when (getVisualizationType()) {
                        // Pivot table uses an empty array as the last tapped record
                        VisualizationType.pivottable -> JsonMapper.instance.createArrayNode()
                        else -> rows.path(row)
                    }
                    // The text is read from the tapped row by column name, even for a pivot table,
                    // whose stored last tapped record is an empty array.
                    val text = rows.path(row).path(dataColumn.name).asText()
                    delegate.onOneClickRecordAction(action, dataColumn.name, text)
                    return
                }
            }
        }

        val record = processor.viewIndexToRecordIndex(row, col)
        // A value of -1 means the cell maps to no record, so the tap changes nothing.
        if (record != -1) {
            val newSelection = processor.selectedRowIndices.toMutableSet()
            if (newSelection.contains(record)) {
                // Tapping a selected record removes it, unless it is the only one and the select
                // mode requires a selection. Tapping an unselected record adds it, and in
                // single-select mode the others are cleared first.
                val isOnlySelection = newSelection.size == 1 && selectMode.isSelectionRequired()
                if (!isOnlySelection) {
                    newSelection.remove(record)
                }
            } else {
                if (!selectMode.isMultiSelect) {
                    newSelection.clear()
                }
                newSelection.add(record)
            }


            // Details mode and values tables apply the new selection locally and redraw; values
            // tables also leave selectedValues untouched. Other tables only send a grouping
            // selector to the runtime, and the processor is updated later when onSelectionMessage
            // arrives.
            if (enableDetails || getVisualizationType() == VisualizationType.valuestable) {
                if (getVisualizationType() != VisualizationType.valuestable) {
                    val selectedRecords: ArrayNode = WaveSelectedValuesUtil.getSelectedRows(rows, newSelection)
                    selectedValues = WaveSelectedValues(WaveSelectedValuesUtil.getMultipleRecordValues(selectedRecords, stepGroupings, runtimeWidgetPublisher?.isNewDateVersion ?: false))
                }
                processor.selectedRowIndices = newSelection
                renderTable(processor)
                updateUI()
            } else {
                val selectedRecords: ArrayNode = WaveSelectedValuesUtil.getSelectedRows(rows, newSelection)
                val multipleRecordValues = WaveSelectedValuesUtil.getMultipleRecordValues(selectedRecords, stepGroupings, runtimeWidgetPublisher?.isNewDateVersion ?: false)
                val groupingSelector = JSRuntimeSelectionHelper.createGroupingSelector(multipleRecordValues)
                runtimeWidgetPublisher?.stepConnector?.invokeSelection(groupingSelector)
            }

        }
    }

    override fun onDeSelect() {
        selectedValues = WaveSelectedValues.EMPTY_SELECTED_VALUES
        resultProcessor?.let {
            it.selectedRowIndices = emptySet()
            renderTable(it)
        }
    }

    override fun onExpandedClicked() {
        userActionsListener?.widgetDoubleTapped(this, getVisualizationType())
    }

    /**
     * Handle sorting by the clicked header column.
     *
     * @param row The row of the clicked header cell.
     * @param col The column that is clicked.
     */
    override fun onHeaderCellClicked(row: Int, col: Int) {
        // With quick sort disabled the user sees a toast and no sort request is sent.
        if (!quickSortEnabled) {
            Toast.makeText(EaSdkManager.context, R.string.quick_sort_disabled_message, Toast.LENGTH_LONG).show()
            return
        }
        if (getVisualizationType() == VisualizationType.pivottable) {
            resultProcessor?.let {
                val totalCols = it.widgetColumns.size
                // In a pivot table the leading grouping columns are laid out as columns and the
                // last grouping is spread across the measure columns. Header row 0 sorts by the
                // column at pivotColCount when tapped at or right of it. Row 1 sorts grouping
                // columns directly and maps measure columns back to their flat index: with 2
                // groupings (pivotColCount 1) and 5 widget columns, measureColCount is 3, so col 5
                // gives 1 + 1 + (4 % 3) = 3. Other rows do nothing.
                val pivotColCount = it.widgetGroupingColumns.size - 1
                when (row) {
                    0 -> if (col >= pivotColCount) {
                        sortByColumn(pivotColCount)
                    }
                    1 -> if (col < pivotColCount) sortByColumn(col) else {
                        // Because we pivot here, you can have several measure columns in a given table column
                        val measureColCount = totalCols - pivotColCount - 1
                        require((col - pivotColCount) >= 0) { "given colPosition is not a measure column" }

                        // make the column position in the flat column list, where data is actually represented
                        val columnIndex = pivotColCount + 1 + ((col - pivotColCount) % measureColCount)
                        sortByColumn(columnIndex)
                    }
                }
            }
        } else {
            sortByColumn(col)
        }
    }

    override fun onTableWidgetDoubleTap() {
        userActionsListener?.widgetDoubleTapped(this, getVisualizationType())
    }

    override fun onTableWidgetTap() {
        RecordActionManager.init(this)
        userActionsListener?.selectVisualizationWidget(this)
    }

    override fun onVisible() {
        super.onVisible()
        // After the base handling, the parked render is queued for the current page.
        workerQueue.queueUpdate(currentPage)
    }

    override fun shouldShowInteractionButton(): Boolean {
        // The interaction button also requires at least one selected row.
        return super.shouldShowInteractionButton() && resultProcessor?.selectedRowIndices?.isNotEmpty() ?: false
    }

    override fun unSubscribePublisher() {
        // The pending render is dropped first, so a parked render cannot draw after unsubscribing.
        workerQueue.setPendingRunnable(null)
        super.unSubscribePublisher()
    }

    override fun updateUI() {
        if (enableDetails) {
            // With no processor the comparison is false, so the delegate hears onDataSelected.
            if (resultProcessor?.selectedRowIndices?.isEmpty() == true) {
                delegate?.onDataDeSelected()
            } else {
                delegate?.onDataSelected()
            }
        }

        viewsByKey[currentPage]?.let {
            if ((it as TableContainerView).isSelected) {
                userActionsListener?.selectVisualizationWidget(this)
            }
        }

        // Style is reapplied to every cached page container, not only the current page.
        for (index in 0 until viewsByKey.size()) {
            viewsByKey.keyAt(index)
            val visualView = viewsByKey.valueAt(index) as TableContainerView
            applyStyle(visualView)
        }
    }

}
