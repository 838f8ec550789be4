/*
 * Shows a chart widget that is fed by a JS runtime publisher. Each result message is reshaped by
 * the EclairNG JS helper and by TableRuntimeJSHelper, stored together with the step groupings and
 * the selected row indices, and turned into a render task parked on renderQueue. Selection changes
 * recompute the indices and park a separate task on selectionQueue, which is queued once the chart
 * reports that rendering is complete. Views are cached per page in viewsByKey, and the resize,
 * deselect and style passes walk that cache. Shared state sits in AtomicReferences because message
 * callbacks and UI calls both read and replace it.
 */
package com.salesforce.easdk.impl.ui.widgets.chart

import android.content.Context
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.ViewGroup
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.TableRuntimeJSHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.ChartRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.getColumnNamesFrom
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultData
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage
import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeWidgetMetadata
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenterBase
import com.salesforce.easdk.impl.util.ViewUtils
import app.runtime.DensityUtils as DisplayUtils
import app.runtime.JSValue
import app.dispatch3.DashboardRunnable
import app.visibility.VisibilityScheduler
import app.tasks3.BridgeInvokeTask as WidgetTask
import app.ui.layout.WidgetType as WidgetWindow
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

/**
 * Tap and render callbacks arrive through ChartCellListener only for views created with this
 * widget as listener, which createView does only when enableDetails is false.
 */
class ChartWidget : VisualizationWidgetPresenterBase, ChartCellListener {

    /**
     * Keys are row positions in the processed resultData records. The array is replaced on every
     * result message and on applySelectedValues, so readers must take one snapshot with get().
     */
    private val selectedIndices: AtomicReference<SparseBooleanArray>
    /**
     * Starts as a wrapped empty JS object so that isEmpty and index lookups made before the first
     * result message still have data to read.
     */
    private val resultData: AtomicReference<JSRuntimeResultData>
    internal val visualizationType = AtomicReference<VisualizationType>()
    /**
     * Groupings from the last result metadata; selected values are matched to rows through these
     * columns.
     */
    private var stepGroupings: List<JSInsightsRuntimeColumn> = emptyList()
    override var dimensionColumns: List<JSInsightsRuntimeColumn> = emptyList()
        private set
    /**
     * Both schedulers are built on the EclairNG JS context; each holds at most one pending task,
     * and a new setPendingRunnable replaces the old one.
     */
    private val selectionQueue: VisibilityScheduler
    private val renderQueue: VisibilityScheduler

    /**
     * Follows the current visualization type, which result messages and bindings can change.
     */
    override fun getErrorIconRes(): Int = getVisualizationType().errorResId

    constructor(widgetName: String,
                definition: RuntimeWidgetDefinition,
                bundle: MetadataBundle,
                listener: DashboardContract.UserActionsListener,
                window: WidgetWindow,
                enableDetails: Boolean) : super(widgetName, definition, bundle, listener, window, enableDetails) {
        selectedIndices = AtomicReference(SparseBooleanArray())
        resultData = AtomicReference(JSRuntimeResultData(JSValue.wrap(JSRuntime.rootContext.createObject(), JSRuntime.rootContext)))
        renderQueue = VisibilityScheduler(EclairNGSdkManager.getJSContext(ACLChartType.Flavor.EclairNG))
        selectionQueue = VisibilityScheduler(EclairNGSdkManager.getJSContext(ACLChartType.Flavor.EclairNG))
        dimensionColumns = Collections.emptyList()

        // Falls back to hbar when the definition gives no visualization type; onResultMessage and
        // processWidgetBinding apply the same default.
        val visualizationType = definition.getVisualizationType(VisualizationType.hbar)
        this.visualizationType.set(visualizationType)
    }

    /**
     * Returns the cached view for the page if there is one. Otherwise it sizes from layoutInfos in
     * dp converted to px, or from the container's measured size minus padding, already in px; for
     * example, measured width 1080 with 24 px padding on each side gives 1032 px, with no
     * conversion.
     */
    override fun createView(context: Context, container: ViewGroup, page: Int, index: Int, tag: String): ChartWidgetView {
        val anchor = viewsByKey.get(page)
        if (anchor != null) {
            return anchor as ChartWidgetView
        }

        if (!getVisualizationType().widgetType.isChart) {
            m8_2.e(IllegalStateException("couldn't create chart for $visualizationType"), this, "getWidgetView")
        }

        val layoutInfo = layoutInfos[page]
        val widgetWidth = layoutInfo?.width ?: (container.measuredWidth - container.paddingLeft - container.paddingRight)
        val widgetHeight = layoutInfo?.height ?: (container.measuredHeight - container.paddingTop - container.paddingBottom)
        val widgetWidthPx = if (layoutInfo != null) DisplayUtils.dpToPxInt(context, widgetWidth) else widgetWidth
        val widgetHeightPx = if (layoutInfo != null) DisplayUtils.dpToPxInt(context, widgetHeight) else widgetHeight
        // With details enabled, taps are not forwarded to this widget.
        val listener = if (enableDetails) null else this
        val view = ChartWidgetView(context, widgetWidthPx, widgetHeightPx, listener) {
            // The render-complete callback is posted to the main handler before it reaches the
            // delegate.
            mainHandler.post { delegate?.onRenderComplete(widgetName) }
        }
        viewsByKey.put(page, view)
        return view
    }

    /**
     * Waits for each cached view to be laid out, then resizes its chart to that view's own width
     * and height.
     */
    override fun drawOnResize() {
        val size = viewsByKey.size()
        for (i in 0 until size) {
            val container = viewsByKey.valueAt(i)
            if (container != null) {
                val target = viewsByKey.get(viewsByKey.keyAt(i))
                if (target != null) {
                    ViewUtils.whenLaidOut(container) { (target as ChartWidgetView).chartView.resize(target.width, target.height) }
                }
            }
        }
    }

    /**
     * Runs in this order: validate the chart type, reshape rows, store state, build config, then
     * park a render task. It returns early on an invalid type or a missing script name.
     */
    override fun onResultMessage(publisher: JSRuntimeWidgetPublisher, message: JSRuntimeResultMessage) {
        val widgetDef = publisher.widget
        val metadata = JSRuntimeWidgetMetadata(widgetDef)
        val visualizationType = publisher.getVisualizationType(VisualizationType.hbar)
        this.visualizationType.set(visualizationType)
        val newDate = publisher.isNewDateVersion

        // Chart type is only validated against the step when details are enabled
        val isInvalidChartType = enableDetails && stepAdapter?.let {
            val validChartType = ChartRuntimeHelper.isValidChartType(publisher, it.step)
            delegate?.onChartTypeValidation(getVisualizationType(), validChartType)
            !validChartType
        } ?: run {
            m8_2.e(NullPointerException("mWidgetStep is not set"), this, "checkForInvalidChartType")
            false
        }

        // An invalid type returns before any data is stored, so the previous result stays in
        // place.
        if (isInvalidChartType) {
            mainHandler.post(DashboardRunnable(this, 0))
            return
        }

        val adapter = TableRuntimeJSHelper.instance
        val eclairNgUtil = JSRuntime.rootContext.evaluate("window.MobileExport.EclairNGUtil")
        val metadataTemp = message.resultsMetadata
        val groupings = metadataTemp.getGroupings()
        // Widget metadata measures and dimensions win; if empty, column names of that type from
        // the result metadata are used instead.
        val measures = metadata.measures.takeIf { !it.isEmpty() }
                ?: JSValue.wrap(metadataTemp.getColumns(JSInsightsRuntimeColumnType.MEASURE).map { it.name }, JSRuntime.rootContext)
        val dims = metadata.dimensions.takeIf { !it.isEmpty() }
                ?: JSValue.wrap(metadataTemp.getColumns(JSInsightsRuntimeColumnType.DIMENSION).map { it.name }, JSRuntime.rootContext)
        val resultDataTemp = eclairNgUtil.invokeMethod("processDataRows", message.resultData.jsValue, measures, dims)
        // Widget columns, or names taken from the column map, come first, and result column names
        // are appended. distinct() keeps the first occurrence, so ["a","b"] plus ["b","c"] becomes
        // ["a","b","c"].
        val dataColumns = (metadata.columns.takeIf { !it.isUndefined() }
                ?: getColumnNamesFrom(metadata.columnMap, null)).asList().toMutableList()
        dataColumns.addAll(metadataTemp.jsValue.invokeMethod("getColumnNames").asList())
        val mappedResult = adapter.processMappedResult(JSRuntimeResultData(resultDataTemp), metadataTemp, JSValue.wrap(dataColumns.distinct(), JSRuntime.rootContext).asJSList<String>())
        val resultsMetadata = mappedResult.resultsMetadata
        val resultData = mappedResult.resultData
        val dimensionColumns = resultsMetadata.getColumns(JSInsightsRuntimeColumnType.DIMENSION)

        // resultData and stepGroupings must be stored before the indices are computed, because the
        // call below reads both fields.
        this.resultData.set(resultData)
        this.stepGroupings = groupings
        this.dimensionColumns = dimensionColumns
        selectedIndices.set(WaveSelectedValuesUtil.getSelectedIndicesArray(this.resultData.get().recordsAsNode, selectedValues.asArrayNode(), stepGroupings, newDate))

        val chartConfig = ChartRuntimeHelper.getConfigForWidget(resultsMetadata, message.resultsFormatter, metadata, visualizationType, enableDetails)
        val colorsMetadata = ChartRuntimeHelper.getRowsMetadata(resultsMetadata, message, metadata, visualizationType, resultData, newDate)
        val chartResult = resultData.records
        // Without a script name the data is stored but no render task is queued.
        if (TextUtils.isEmpty(getVisualizationType().eclairNGScriptName)) {
            m8_2.f(this, "renderEclairNGChart", "EclairNG script name path is null")
            return
        }

        // Details mode renders at once. Otherwise the task waits until the view manager shows this
        // view, and onVisible then queues it with currentPage.
        renderQueue.setPendingRunnable(WidgetTask(7, this, chartConfig, chartResult, colorsMetadata))

        if (enableDetails) {
            renderQueue.queueUpdate(0)
        } else {
            userActionsListener?.let { listener ->
                if (subscribed) listener.visibleViewManager.showVisibleFor(viewTag)
            }
        }
    }

    /**
     * Runtime selections are applied only outside details mode and only while a publisher is
     * bound, using that publisher's date-version flag.
     */
    override fun onSelectionMessage(runtimeWidgetPublisher: JSRuntimeWidgetPublisher, selectionMessage: JSRuntimeSelectionMessage) {
        if (!enableDetails) {
            super.runtimeWidgetPublisher?.let {
                val records = selectionMessage.records.node
                val values = WaveSelectedValuesUtil.getMultipleRecordValues(records as ArrayNode, stepGroupings, it.isNewDateVersion)
                applySelectedValues(WaveSelectedValues(values))
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        renderQueue.queueUpdate(currentPage)
    }

    /**
     * Returns a row only when exactly one index is selected; with zero or several it returns null.
     */
    override val singleSelectedRowData: JsonNode? get() {
        val selectedIndices = selectedIndices.get()
        if (selectedIndices.size() == 1) {
            return resultData.get().recordsAsNode.path(selectedIndices.keyAt(0))
        }
        return null
    }

    override fun getStepGroupings(): List<JSInsightsRuntimeColumn> {
        return stepGroupings
    }

    override fun getVisualizationType(): VisualizationType {
        return visualizationType.get()
    }

    /**
     * Keys of a SparseBooleanArray come in ascending order, so records are added in row order.
     * They are taken from lastResultMessage's standard records, not from the processed resultData.
     */
    fun getSelectedRecords(): ArrayList<Any?> {
        val selectedRecordsIndices = selectedIndices.get()
        val numSelectedRecords = selectedRecordsIndices.size()
        return ArrayList<Any?>().apply {
            repeat(numSelectedRecords) {
                add((lastResultMessage.records.standard as List<*>)[selectedRecordsIndices.keyAt(it)])
            }
        }
    }

    /**
     * Counts the rows in the processed result data, not in the raw message.
     */
    override fun isEmpty(): Boolean {
        return resultData.get().recordsAsNode.size() == 0
    }

    /**
     * Without a bound publisher it returns before storing the values. Otherwise it recomputes the
     * indices and parks a highlight task that is dispatched to the cached views;
     * onChartRenderComplete also queues it.
     */
    fun applySelectedValues(selectedValues: WaveSelectedValues) {
        val publisher = super.runtimeWidgetPublisher ?: return
        this.selectedValues = selectedValues
        selectedIndices.set(WaveSelectedValuesUtil.getSelectedIndicesArray(resultData.get().recordsAsNode, selectedValues.asArrayNode(), stepGroupings, publisher.isNewDateVersion))
        val uiThreadWork = DashboardRunnable(this, 2)
        selectionQueue.setPendingRunnable(uiThreadWork)
        selectionQueue.dispatchViews(viewsByKey)
    }

    /**
     * Hides the tooltip and drops both pending tasks before unsubscribing, so no render or
     * highlight runs after that.
     */
    override fun unSubscribePublisher() {
        (viewsByKey.get(currentPage) as ChartWidgetView?)?.chartView?.hideTooltip()
        renderQueue.setPendingRunnable(null)
        selectionQueue.setPendingRunnable(null)
        super.unSubscribePublisher()
    }

    /**
     * Replays lastResultMessage only when the bound publisher's chart type differs from the
     * current one; a matching type skips the re-render.
     */
    override fun processWidgetBinding(runtimeWidgetPublisher: JSRuntimeWidgetPublisher) {
        super.processWidgetBinding(runtimeWidgetPublisher)
        val chartType = runtimeWidgetPublisher.getVisualizationType(VisualizationType.hbar)
        val message = lastResultMessage

        if (getVisualizationType() == chartType) {
            m8_2.d(this, "renderNewVisual", "Visualization type has not been changed, skipping re-rendering process")
        } else {
            visualizationType.set(chartType)
            onResultMessage(runtimeWidgetPublisher, message)
        }
    }

    /**
     * Clears the highlight on every cached chart but leaves selectedIndices and selectedValues
     * unchanged.
     */
    override fun onDeSelect() {
        val size = viewsByKey.size()
        for (i in 0 until size) {
            viewsByKey.valueAt(i)?.let { (it as ChartWidgetView).chartView.setSelection(Collections.emptyList()) }
        }
    }

    /**
     * Re-applies styling to every cached view.
     */
    override fun updateUI() {
        val size = viewsByKey.size()
        for (i in 0 until size) {
            viewsByKey.valueAt(i)?.let { container -> applyStyle(container) }
        }
    }

    /**
     * RecordActionManager is initialised with this widget before the widget is selected.
     */
    override fun onChartSingleTapped() {
        userActionsListener?.run {
            RecordActionManager.init(this@ChartWidget)
            selectVisualizationWidget(this@ChartWidget)
        }
    }

    override fun onChartDoubleTapped() {
        userActionsListener?.widgetDoubleTapped(this, getVisualizationType())
    }

    /**
     * Selection highlighting is queued only after a render completes, so it applies to a drawn
     * chart.
     */
    override fun onChartRenderComplete() {
        delegate?.onRenderComplete(widgetName)
        selectionQueue.queueUpdate(0)
    }

    /**
     * Same action as a double tap.
     */
    override fun onExpandedClicked() {
        userActionsListener?.widgetDoubleTapped(this, getVisualizationType())
    }

    /**
     * Resizes only the page-0 view, passing display height and viewport height as the two size
     * arguments.
     */
    override fun onExplorerTrayVisibilityChanged(displayHeight: Int, viewPortHeight: Int) {
        viewsByKey[0]?.let { (it as ChartWidgetView).chartView.resize(displayHeight, viewPortHeight) }
    }

    /**
     * Also requires at least one selected value.
     */
    override fun shouldShowInteractionButton(): Boolean {
        return super.shouldShowInteractionButton() && !selectedValues.asArrayNode().isEmpty
    }
}
